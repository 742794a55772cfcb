/*
 * Measures every child with an unconstrained height and takes the tallest non-decor one. Unless
 * the parent fixed the height, that height is passed as an exact spec to ViewPager's own
 * measuring. Selecting a page requests a new layout, so the height is recomputed.
 */
package com.dorbetor.mvvm.ui.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;

import androidx.viewpager.widget.ViewPager;

/**
 * A ViewPager whose wrap_content height fits its tallest loaded page instead of filling the parent.
 */
public class AutofitViewPager extends ViewPager {
    public AutofitViewPager(Context context) {
        super(context);
    }

    public AutofitViewPager(Context context, AttributeSet attrs) {
        super(context, attrs);
        addOnPageChangeListener(new SimpleOnPageChangeListener() {
            @Override
            public void onPageSelected(int position) {
                requestLayout();
            }
        });
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        if (MeasureSpec.getMode(heightMeasureSpec) != MeasureSpec.EXACTLY) {
            int height = 0;
            for (int i = 0; i < getChildCount(); i++) {
                View child = getChildAt(i);
                LayoutParams lp = (LayoutParams) child.getLayoutParams();
                // Children get the pager's width spec but no height limit, so each reports its
                // natural height.
                child.measure(widthMeasureSpec, MeasureSpec.makeMeasureSpec(0, MeasureSpec.UNSPECIFIED));
                // The tallest loaded page decides the height; decor views do not count.
                if (!lp.isDecor) {
                    height = Math.max(height, child.getMeasuredHeight());
                }
            }
            // With no loaded pages, or only zero-height ones, the original spec is kept.
            if (height > 0) {
                heightMeasureSpec = MeasureSpec.makeMeasureSpec(height, MeasureSpec.EXACTLY);
            }
        }
        super.onMeasure(widthMeasureSpec, heightMeasureSpec);
    }
}
