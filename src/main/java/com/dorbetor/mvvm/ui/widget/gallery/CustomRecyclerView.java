/*
 * Keeps the nearest ViewPager ancestor from intercepting touches. On every touch event it asks
 * that pager to leave the gesture alone, so swipes that start inside the list stay with the list.
 */
package com.dorbetor.mvvm.ui.widget.gallery;

import android.content.Context;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.ViewParent;

import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager.widget.ViewPager;

public class CustomRecyclerView extends RecyclerView {
    public CustomRecyclerView(Context context) {
        super(context);
    }

    public CustomRecyclerView(Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
    }

    @Override
    public boolean dispatchTouchEvent(MotionEvent ev) {
        // Starts from this view and climbs up through its parents; the loop expects some ancestor
        // to be a ViewPager.
        ViewParent parent = this;
        do {
            parent = parent.getParent();
        } while (!(parent instanceof ViewPager));
        parent.requestDisallowInterceptTouchEvent(true);
        return super.dispatchTouchEvent(ev);
    }
}
