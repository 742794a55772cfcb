package com.dorbetor.mvvm.ui.widget;

import android.annotation.SuppressLint;
import android.content.Context;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.widget.LinearLayout;

/**
 * LinearLayout of the reader's menus and panels. It keeps every touch it receives, so taps on a
 * panel never fall through to the page view underneath.
 */
public class GorReadLinearLayout extends LinearLayout {
    public GorReadLinearLayout(Context context) {
        super(context);
    }

    public GorReadLinearLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    @SuppressLint("ClickableViewAccessibility")
    @Override
    public boolean onTouchEvent(MotionEvent event) {
        super.onTouchEvent(event);
        return true;
    }
}
