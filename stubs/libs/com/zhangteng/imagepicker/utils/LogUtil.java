// Stand-in for ImagePicker (com.zhangteng.imagepicker.utils): logging; written from the app's calls.
package com.zhangteng.imagepicker.utils;

import android.util.Log;

public final class LogUtil {
    private LogUtil() {
    }

    public static void d(String tag, String message) {
        Log.d(tag, message);
    }

    public static void e(String tag, String message) {
        Log.e(tag, message);
    }
}
