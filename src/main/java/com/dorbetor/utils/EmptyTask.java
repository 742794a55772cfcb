/*
 * A Runnable whose run method does nothing at all.
 */
package com.dorbetor.utils;

class EmptyTask implements Runnable {
    public void run()
    {

    }
}
