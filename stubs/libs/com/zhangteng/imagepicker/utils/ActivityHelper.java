// Stand-in for ImagePicker (com.zhangteng.imagepicker.utils): starts an activity; the int is the request code.
package com.zhangteng.imagepicker.utils;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;

public final class ActivityHelper {
    private ActivityHelper() {
    }

    public static void jumpToActivityWithBundle(Activity activity, Class<?> target, Bundle bundle, int requestCode) {
        if (activity == null) return;
        Intent intent = new Intent(activity, target);
        if (bundle != null) intent.putExtras(bundle);
        activity.startActivityForResult(intent, requestCode);
    }

    public static void jumpToActivity(Activity activity, Class<?> target, int requestCode) {
        jumpToActivityWithBundle(activity, target, null, requestCode);
    }

    public static void jumpActivity(Activity activity, Class<?> target, int requestCode) {
        jumpToActivityWithBundle(activity, target, null, requestCode);
    }
}
