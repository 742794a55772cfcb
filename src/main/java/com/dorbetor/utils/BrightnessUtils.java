package com.dorbetor.utils;

import android.app.Activity;
import android.provider.Settings;
import android.view.WindowManager;

/** Screen brightness on the 0–255 scale of Settings.System.SCREEN_BRIGHTNESS. */
public class BrightnessUtils {
    public static int getScreenBrightness(Activity activity) {
        try {
            return Settings.System.getInt(activity.getContentResolver(), Settings.System.SCREEN_BRIGHTNESS);
        } catch (Settings.SettingNotFoundException e) {
            return 255;
        }
    }

    /** Sets this window's brightness only; the system setting is left alone. */
    public static void setScreenBrightness(Activity activity, int brightness) {
        WindowManager.LayoutParams lp = activity.getWindow().getAttributes();
        lp.screenBrightness = Math.max(0, Math.min(brightness, 255)) / 255f;
        activity.getWindow().setAttributes(lp);
    }
}
