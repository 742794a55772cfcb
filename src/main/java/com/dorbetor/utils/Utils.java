/*
 * Keeps a static application context and converts density-independent pixels to pixels, using
 * either a given context's display metrics or the system's. The remaining methods are shorter
 * names for these two conversions.
 */
package com.dorbetor.utils;

import android.content.Context;
import android.content.res.Resources;

/** Holds the application context (set in BaseApplication) and dp→px conversions. */
public class Utils {
    public static Context context;

    public static int dpToPx(Context context, float dp) {
        // Adding 0.5 before the cast rounds to nearest: 10 dp at density 2.75 is 27.5, which gives
        // 28.
        return (int) (dp * context.getResources().getDisplayMetrics().density + 0.5f);
    }

    public static int dpToPx(float dp) {
        return (int) (dp * Resources.getSystem().getDisplayMetrics().density + 0.5f);
    }

    public static int dp2px(float dp) {
        return dpToPx(dp);
    }

    public static int dp2px(Context context, float dp) {
        return dpToPx(context, dp);
    }

    public static int dip2px(Context context, int dp) {
        return dpToPx(context, dp);
    }

    public static int a(Context context, int dp) {
        return dpToPx(context, dp);
    }

    public static int b(int dp) {
        return dpToPx(dp);
    }
}
