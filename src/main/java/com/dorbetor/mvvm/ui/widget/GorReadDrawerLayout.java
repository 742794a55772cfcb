package com.dorbetor.mvvm.ui.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.view.MotionEvent;

import androidx.drawerlayout.widget.DrawerLayout;

/**
 * Root DrawerLayout of the reader. While no drawer is open it does not intercept touches, so edge
 * swipes turn pages instead of pulling the catalogue drawer; the drawer is opened from the menu.
 */
public class GorReadDrawerLayout extends DrawerLayout {
    public GorReadDrawerLayout(Context context) {
        super(context);
    }

    public GorReadDrawerLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    @Override
    public boolean onInterceptTouchEvent(MotionEvent ev) {
        if (!isDrawerOpen(android.view.Gravity.START) && !isDrawerOpen(android.view.Gravity.END)) {
            return false;
        }
        return super.onInterceptTouchEvent(ev);
    }
}
