/*
 * A Runnable whose run always throws; throwing null raises a NullPointerException.
 */
package com.dorbetor.utils;

class ThrowingTask implements Runnable {
    @Override
    public void run() {
        throw null;
    }
}
