// Stand-in for SafeDK's Logger (com.safedk.android.utils): debug logging; written from the app's calls.
package com.safedk.android.utils;

import android.util.Log;

public final class Logger {
    private static final String TAG = "SafeDK";

    private Logger() {
    }

    public static void d(String message) {
        Log.d(TAG, message);
    }
}
