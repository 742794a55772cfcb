package com.dorbetor.mvvm.ui.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.FrameLayout;

/**
 * Container of the reader's ad view (adView in activity_read).
 */
public class GorMyViewGroup extends FrameLayout {
    public GorMyViewGroup(Context context) {
        super(context);
    }

    public GorMyViewGroup(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}
