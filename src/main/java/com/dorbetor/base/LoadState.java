/*
 * Six constants naming the stages and outcomes a data load can reach.
 */
package com.dorbetor.base;

public enum LoadState {
    LOADING_CENTER_DIALOG,
    LOADING_WHITE_BG,
    NO_NETWORK,
    NO_DATA,
    ERROR,
    SUCCESS
}
