/*
 * Names the three thread kinds a caller picks between when dispatching work.
 */
package com.dorbetor.thread;

public enum ThreadType {

    NORMAL_THREAD,
    SERIAL_THREAD,
    REAL_TIME_THREAD;

}
