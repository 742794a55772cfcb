/*
 * Holds a single mutable integer size field and nothing else.
 */
package com.dorbetor.thread;

public class ThreadPoolParams {

    public int size;
}
