// Stand-in for ToastUtils (com.hjq.toast): a(Application) = init, b(CharSequence) = show; written from the app's calls.
package com.hjq.toast;

import android.app.Application;
import android.os.Handler;
import android.os.Looper;
import android.widget.Toast;

public final class ToastUtils {
    private static Application application;
    private static Toast current;

    private ToastUtils() {
    }

    /** Remembers the application used to show toasts. */
    public static void a(Application app) {
        application = app;
    }

    /** Shows a short toast on the main thread, replacing the one on screen. */
    public static void b(CharSequence text) {
        if (application == null) {
            throw new IllegalStateException("ToastUtils is not initialised");
        }
        Runnable show = () -> {
            if (current != null) current.cancel();
            current = Toast.makeText(application, text, Toast.LENGTH_SHORT);
            current.show();
        };
        if (Looper.myLooper() == Looper.getMainLooper()) show.run();
        else new Handler(Looper.getMainLooper()).post(show);
    }
}
