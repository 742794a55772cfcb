/*
 * Converts dp to pixels by delegating to Utils.dpToPx, so both give the same rounding.
 */
package com.dorbetor.utils;

import android.content.Context;

public class DensityUtil {
    public static int dpToPx(Context context, float dp) {
        return Utils.dpToPx(context, dp);
    }
}
