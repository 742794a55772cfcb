/*
 * Counts started activities to tell when the app moves to the foreground or background, and posts
 * an event through EventTool at each switch. The count depends on each onActivityStarted being
 * paired with an onActivityStopped, and the other callbacks do nothing.
 */
package com.dorbetor.app;

import android.app.Activity;
import android.app.Application;
import android.os.Bundle;
import android.util.Log;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.dorbetor.utils.EventTool;

public class AppLifeCycle implements Application.ActivityLifecycleCallbacks {
    /**
     * activity的启动个数
     */
    public int startedCount;
    /**
     * app是否在前台
     */
    public boolean serviceStarted;


    @Override
    public void onActivityCreated(@NonNull Activity activity, @Nullable Bundle savedInstanceState) {

    }

    @Override
    public void onActivityStarted(@NonNull Activity activity) {
        startedCount++;
        if (startedCount > 0) {
            // The flag limits the empty-string post to the first start after launch or after going
            // to the background, so moving between activities posts nothing more.
            if (!serviceStarted) {
                EventTool.post("");
                try {
                    Log.e("启动service", "启动service");
                } catch (Exception ignored) {

                }
            }
            serviceStarted = true;
            Log.e("app在前台","app在前台");
        }
    }

    @Override
    public void onActivityResumed(@NonNull Activity activity) {

    }

    @Override
    public void onActivityPaused(@NonNull Activity activity) {

    }

    @Override
    public final void onActivityStopped(@NonNull Activity activity) {
        startedCount--;
        // Zero means the last started activity has stopped, so "1" is posted once, and clearing
        // the flag lets the next start post again.
        if (startedCount == 0) {
            serviceStarted = false;
            EventTool.post("1");
            Log.e("app在后台","app在后台");
        }
    }

    @Override
    public void onActivitySaveInstanceState(@NonNull Activity activity, @NonNull Bundle outState) {

    }

    @Override
    public void onActivityDestroyed(@NonNull Activity activity) {

    }
}
