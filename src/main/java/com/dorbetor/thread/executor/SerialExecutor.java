/*
 * Runs the Runnables in the public tasks queue one after another on the shared normal pool. Each
 * task's finally block calls scheduleNext, so the next task starts even when one throws. The chain
 * ends when the queue is empty, and calling scheduleNext starts it again.
 */
package com.dorbetor.thread.executor;

import java.util.ArrayDeque;
import java.util.Queue;

/** Runs queued tasks one at a time, in order, on the normal pool. */
public class SerialExecutor {
    public final Queue<Runnable> tasks = new ArrayDeque<>();
    public Runnable active;

    public synchronized void scheduleNext() {
        active = tasks.poll();
        if (active != null) {
            final Runnable task = active;
            ExecutorFactory.NORMAL.execute(new Runnable() {
                @Override
                public void run() {
                    try {
                        task.run();
                    } finally {
                        scheduleNext();
                    }
                }
            });
        }
    }
}
