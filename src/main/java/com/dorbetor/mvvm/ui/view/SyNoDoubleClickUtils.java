/*
 * Flags clicks within 1000 ms of the last accepted one, using a single static timestamp shared by
 * all callers.
 */
package com.dorbetor.mvvm.ui.view;

public class SyNoDoubleClickUtils {

    private static long lastClickTime;

    public static boolean sy_isFastDoubleClick() {
        long currentTime = System.currentTimeMillis();
        long timeOffset = currentTime - lastClickTime;
        if (0 <= timeOffset && timeOffset <= 1000) {
            return true;
        }
        lastClickTime = currentTime;
        return false;
    }

}
