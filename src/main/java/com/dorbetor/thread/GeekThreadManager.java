package com.dorbetor.thread;

import com.dorbetor.thread.executor.ExecutorFactory;
import com.dorbetor.thread.executor.SerialExecutor;
import com.dorbetor.thread.task.GeekTask;
import com.dorbetor.thread.task.GeekThread;

import java.util.HashMap;
import java.util.concurrent.Executor;
import java.util.concurrent.atomic.AtomicBoolean;
import java.util.concurrent.atomic.AtomicInteger;

/**
 * Process-wide singleton that dispatches GeekThread tasks by ThreadType; every serial task shares
 * one SerialExecutor.
 */
public class GeekThreadManager {

    public final static Object lock = new Object();
    public HashMap taskMap;
    public static final AtomicBoolean initialized = new AtomicBoolean(false);

    public SerialExecutor serialExecutor;

    /**
     * The holder class defers construction until the first getInstance call, and class loading
     * makes that thread-safe.
     */
    public static class InstanceHolder {
        public static final GeekThreadManager instance = new GeekThreadManager();
    }

    public static GeekThreadManager getInstance() {
        return InstanceHolder.instance;
    }

    private GeekThreadManager() {
        initialized.set(false);
        serialExecutor = new SerialExecutor();
        AtomicInteger threadCount = new AtomicInteger(0);
        taskMap = new HashMap();
        initialized.set(true);
    }

    /**
     * Throws once initialized is false. A null type is treated as NORMAL_THREAD. REAL_TIME_THREAD
     * raises the task priority before dispatch. If the factory returns no executor, the task is
     * dropped without notice.
     */
    public final void execute(GeekThread thread, ThreadType type) {
        if (!initialized.get()) {
            throw new RuntimeException("Thread pool has been shutdown");
        }
        if (type == null) {
            type = ThreadType.NORMAL_THREAD;
        }
        if (type == ThreadType.REAL_TIME_THREAD) {
            thread.setGeekPriority(ThreadPriority.REAL_TIME);
        }
        if (type == ThreadType.SERIAL_THREAD) {
            SerialExecutor serial = serialExecutor;
            ThreadPriority geekPriority = thread.getGeekPriority();
            // queue the task and start the serial executor when it is idle
            synchronized (serial) {
                serial.tasks.offer(new GeekTask<>(thread, geekPriority));
                if (serial.active == null) {
                    serial.scheduleNext();
                }
            }
        } else {
            Executor executors = ExecutorFactory.getExecutor(type);
            if (executors != null) {
                executors.execute(thread);
            }
        }
    }


    /**
     * Negative keys and calls made while not initialized are ignored; map changes hold the static
     * lock. i is boxed to Integer as the key.
     */
    public final void removeThread(int i) {
        if (!initialized.get()) {
            return;
        }
        if (i < 0) {
            return;
        }
        synchronized (lock) {
            taskMap.remove(i);
        }
    }
}
