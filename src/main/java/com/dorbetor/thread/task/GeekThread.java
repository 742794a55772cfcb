/*
 * A Runnable whose run() sets the calling thread's Android priority: urgent-display for REAL_TIME,
 * background for anything else. A null priority in the constructor falls back to NORMAL.
 * setGeekPriority(null) stores null, which run() treats as background.
 */
package com.dorbetor.thread.task;

import android.os.Process;

import com.dorbetor.thread.ThreadPriority;

/** Work for GeekThreadManager. Subclasses call super.run() first, which applies the priority. */
public class GeekThread implements Runnable {
    private ThreadPriority geekPriority;

    public GeekThread(ThreadPriority priority) {
        this.geekPriority = priority == null ? ThreadPriority.NORMAL : priority;
    }

    @Override
    public void run() {
        Process.setThreadPriority(geekPriority == ThreadPriority.REAL_TIME
                ? Process.THREAD_PRIORITY_URGENT_DISPLAY : Process.THREAD_PRIORITY_BACKGROUND);
    }

    public ThreadPriority getGeekPriority() {
        return geekPriority;
    }

    public void setGeekPriority(ThreadPriority priority) {
        this.geekPriority = priority;
    }
}
