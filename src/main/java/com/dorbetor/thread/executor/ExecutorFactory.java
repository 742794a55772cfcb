package com.dorbetor.thread.executor;

import com.dorbetor.thread.ThreadPoolConst;
import com.dorbetor.thread.ThreadType;

import java.util.concurrent.Executor;
import java.util.concurrent.Executors;
import java.util.concurrent.LinkedBlockingQueue;
import java.util.concurrent.ThreadPoolExecutor;

/** The shared pools behind GeekThreadManager: a fixed pool for normal work, a cached one for real-time work. */
public class ExecutorFactory {
    static final ThreadPoolExecutor NORMAL = new ThreadPoolExecutor(ThreadPoolConst.corePoolSize,
            ThreadPoolConst.maximumPoolSize, 60, ThreadPoolConst.keepAliveUnit, new LinkedBlockingQueue<Runnable>());
    static final Executor REAL_TIME = Executors.newCachedThreadPool();

    public static Executor getExecutor(ThreadType type) {
        if (type == ThreadType.REAL_TIME_THREAD) {
            return REAL_TIME;
        }
        return NORMAL;
    }
}
