/*
 * Runs code on the main thread through one shared Handler bound to the main looper. runOnUiThread
 * and runOnMainThread run the work at once when called on the main thread, so it has finished when
 * they return. post and the three delayed variants always queue, even from the main thread, and
 * the delayed ones are the same call with the delay first.
 */
package com.dorbetor.utils;

import android.os.Handler;
import android.os.Looper;

/** Main-thread helpers: run now when already on the main thread, else post to mainHandler. */
public class AppUtils {
    public static final Handler mainHandler = new Handler(Looper.getMainLooper());

    public static void runOnUiThread(Runnable runnable) {
        if (Looper.myLooper() == Looper.getMainLooper()) {
            runnable.run();
        } else {
            mainHandler.post(runnable);
        }
    }

    public static void runOnMainThread(Runnable runnable) {
        runOnUiThread(runnable);
    }

    public static void post(Runnable runnable) {
        mainHandler.post(runnable);
    }

    public static void postDelayed(long delayMillis, Runnable runnable) {
        mainHandler.postDelayed(runnable, delayMillis);
    }

    public static void runDelayed(long delayMillis, Runnable runnable) {
        mainHandler.postDelayed(runnable, delayMillis);
    }

    public static void runOnUiThreadDelayed(long delayMillis, Runnable runnable) {
        mainHandler.postDelayed(runnable, delayMillis);
    }
}
