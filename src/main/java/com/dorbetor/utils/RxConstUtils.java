/*
 * Declares two enums: memory units from bytes to gigabytes, and time units from milliseconds to
 * days.
 */
package com.dorbetor.utils;

public class RxConstUtils {
    public enum MemoryUnit {
        BYTE, KB, MB, GB
    }

    public enum TimeUnit {
        MSEC, SEC, MIN, HOUR, DAY
    }
}
