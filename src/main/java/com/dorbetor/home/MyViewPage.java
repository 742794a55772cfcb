/*
 * A ViewPager that decides during each gesture whether its parent may intercept touches, based on
 * how far down the view the pointer is. Touch down always claims the gesture from the parent, and
 * each move hands interception to ViewPager only in the lower part of the view.
 */
package com.dorbetor.home;

import android.content.Context;
import android.util.AttributeSet;
import android.view.MotionEvent;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewpager.widget.ViewPager;

public class MyViewPage extends ViewPager {
    public MyViewPage(@NonNull Context context) {
        super(context);
    }

    public MyViewPage(@NonNull Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
    }


    /**
     * Final and true, so every move takes the threshold branch below.
     */
    public final boolean swipeEnabled = true;

    @Override
    public boolean onInterceptTouchEvent(MotionEvent ev) {

        float ret = ev.getX();
        int move_y = (int) ev.getY();
        switch (ev.getAction()) {
            case MotionEvent.ACTION_DOWN:
                // Blocking the parent here makes every gesture start with this pager and its
                // children.
                getParent().requestDisallowInterceptTouchEvent(true);
                break;
            case MotionEvent.ACTION_MOVE:
                if (swipeEnabled) {
                    getParent().requestDisallowInterceptTouchEvent(false);
                    // The y position is compared with the measured width divided by 2.1: on a
                    // 1080-pixel-wide pager, a move at y 300 (below about 514) keeps the parent
                    // blocked and is not intercepted, while a move at y 600 lets ViewPager decide.
                    if (move_y < getMeasuredWidth() / 2.1) {
                        getParent().requestDisallowInterceptTouchEvent(true);
                        return false;
                    } else {
                        return super.onInterceptTouchEvent(ev);
                    }

                } else {
                    getParent().requestDisallowInterceptTouchEvent(true);
                    return false;
                }

            case MotionEvent.ACTION_CANCEL:
                break;

        }
        // Down, cancel and all other actions also fall through to ViewPager's own interception.
        return super.onInterceptTouchEvent(ev);
    }
}
