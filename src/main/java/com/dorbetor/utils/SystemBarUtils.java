/*
 * Adds system UI visibility flags to an activity's decor view by ORing them with the flags already
 * set, so none are cleared.
 */
package com.dorbetor.utils;

import android.app.Activity;
import android.view.View;

public class SystemBarUtils {


    /**
     * 给系统页面分配的View 添加flags
     * @param activity
     * @param flags
     */
    public static void addSystemUiFlags(Activity activity,int flags) {
        View view = activity.getWindow().getDecorView();
        view.setSystemUiVisibility(flags|view.getSystemUiVisibility());
    }
}
