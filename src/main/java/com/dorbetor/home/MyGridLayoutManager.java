/*
 * A GridLayoutManager that can only be created from XML attributes through its four-argument
 * constructor. Each child is measured by GridLayoutManager's own measureChild, so every child gets
 * exactly the size the superclass computes.
 */
package com.dorbetor.home;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;

import androidx.recyclerview.widget.GridLayoutManager;

public class MyGridLayoutManager extends GridLayoutManager {
    public MyGridLayoutManager(Context context, AttributeSet attrs, int defStyleAttr, int defStyleRes) {
        super(context, attrs, defStyleAttr, defStyleRes);
    }

    @Override
    public void measureChild(View child, int widthUsed, int heightUsed) {
        System.currentTimeMillis();
        super.measureChild(child, widthUsed, heightUsed);
        System.currentTimeMillis();
        getItemViewType(child);
    }
}
