/*
 * Names three alignment choices; no behaviour is attached to them.
 */
package com.yy.somepop.enums;

public enum Align {
    LEFT,RIGHT,CENTER
}
