package com.dorbetor.db;

import java.util.concurrent.Executor;
import java.util.concurrent.Executors;

/**
 * Executors for database work. diskIO runs the queued writes one at a time, in the order they
 * were queued, off the main thread.
 */
public class AppDbExecutors {
    private final Executor diskIO = Executors.newSingleThreadExecutor();

    public Executor diskIO() {
        return diskIO;
    }
}
