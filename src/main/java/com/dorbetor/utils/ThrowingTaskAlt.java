/*
 * A Runnable whose run always throws a NullPointerException, because the statement throws null.
 */
package com.dorbetor.utils;

class ThrowingTaskAlt implements Runnable {
    public void run()
    {
        throw null;
    }
}
