/*
 * Sizes the pool from the processor count, raised to at least two, plus six: one processor gives 8
 * and eight give 14. The maximum equals the core size, and keep-alive is in seconds.
 */
package com.dorbetor.thread;

import java.util.concurrent.TimeUnit;

//在这里存放者一些线程池基本参数

public class ThreadPoolConst {

    public static final int corePoolSize;
    public static final int maximumPoolSize;

    public static final TimeUnit keepAliveUnit;

    static {
        int i;
        final int num = Runtime.getRuntime().availableProcessors();
        if (num < 2) i = 2;
        else i = num;
        corePoolSize = i + 6;
        maximumPoolSize = corePoolSize;
        keepAliveUnit = TimeUnit.SECONDS;
    }
}
