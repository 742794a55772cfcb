package com.dorbetor.thread;

/** Priority a GeekThread runs at; REAL_TIME runs ahead of background work. */
public enum ThreadPriority {
    NORMAL,
    REAL_TIME
}
