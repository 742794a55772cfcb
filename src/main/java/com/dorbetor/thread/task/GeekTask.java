package com.dorbetor.thread.task;

import com.dorbetor.thread.ThreadPriority;

import java.util.concurrent.FutureTask;

/** A queued GeekThread together with the priority it was queued at. */
public class GeekTask<T> extends FutureTask<T> {
    public final ThreadPriority priority;

    public GeekTask(GeekThread thread, ThreadPriority priority) {
        super(thread, null);
        this.priority = priority;
    }
}
