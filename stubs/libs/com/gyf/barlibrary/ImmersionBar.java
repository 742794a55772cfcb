// Stand-in for ImmersionBar (com.gyf.barlibrary): status bar styling on the host window, written from
// the app's calls (with/i/j, h = dark font, d = apply, b = release, g = pad a title bar, e = support check).
package com.gyf.barlibrary;

import android.app.Activity;
import android.graphics.Color;
import android.os.Build;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;

import androidx.fragment.app.Fragment;

import java.util.Map;
import java.util.WeakHashMap;

public class ImmersionBar {
    private static final Map<Activity, ImmersionBar> BARS = new WeakHashMap<>();

    private static final Map<View, Boolean> PADDED = new WeakHashMap<>();

    private final Activity activity;
    public final BarParams e = new BarParams();

    private ImmersionBar(Activity activity) {
        this.activity = activity;
    }

    /** The bar of an activity; one instance per activity until b() releases it. */
    public static ImmersionBar with(Activity activity) {
        synchronized (BARS) {
            ImmersionBar bar = BARS.get(activity);
            if (bar == null) {
                bar = new ImmersionBar(activity);
                BARS.put(activity, bar);
            }
            return bar;
        }
    }

    public static ImmersionBar i(Activity activity) {
        return with(activity);
    }

    /** The bar of the activity hosting a fragment. */
    public static ImmersionBar j(Fragment fragment) {
        return with(fragment.requireActivity());
    }

    /** Whether the system can draw dark status bar icons. */
    public static boolean e() {
        return Build.VERSION.SDK_INT >= Build.VERSION_CODES.M;
    }

    /** Dark (true) or light status bar icons. */
    public ImmersionBar h(boolean darkFont) {
        e.statusBarDarkFont = darkFont;
        return this;
    }

    /** Applies the settings to the activity window. */
    public void d() {
        Window window = activity.getWindow();
        if (window == null) return;
        window.clearFlags(WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS);
        window.addFlags(WindowManager.LayoutParams.FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS);
        window.setStatusBarColor(e.g);
        int flags = View.SYSTEM_UI_FLAG_LAYOUT_STABLE;
        if (e.f) flags |= View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN;
        if (e.statusBarDarkFont && e()) flags |= View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR;
        if (e.h) window.setNavigationBarColor(Color.BLACK);
        window.getDecorView().setSystemUiVisibility(flags);
    }

    /** Releases this activity's bar. */
    public void b() {
        synchronized (BARS) {
            BARS.remove(activity);
        }
    }

    /** Pushes a title bar below the status bar: its top padding (and fixed height) grow by the bar height. */
    public static void g(View view, Activity activity) {
        if (view == null || activity == null) return;
        int id = activity.getResources().getIdentifier("status_bar_height", "dimen", "android");
        int height = id > 0 ? activity.getResources().getDimensionPixelSize(id) : 0;
        synchronized (PADDED) {
            if (height == 0 || PADDED.put(view, Boolean.TRUE) != null) return;
        }
        ViewGroup.LayoutParams lp = view.getLayoutParams();
        if (lp != null && lp.height > 0) {
            lp.height += height;
            view.setLayoutParams(lp);
        }
        view.setPadding(view.getPaddingLeft(), view.getPaddingTop() + height, view.getPaddingRight(), view.getPaddingBottom());
    }
}
