/*
 * A RecyclerView item decoration that sets every side of each item's offset rect to zero, so items
 * get no extra spacing around them.
 */
package com.dorbetor.mvvm.ui;

import android.graphics.Rect;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

/**
 * item间隔，四边偏移均为 0
 */
public class SpaceItemDecoration extends RecyclerView.ItemDecoration {

    @Override
    public final void getItemOffsets(Rect outRect, View view, RecyclerView parent, RecyclerView.State state) {
        outRect.top = 0;
        outRect.left = 0;
        outRect.right = 0;
        outRect.bottom = 0;
    }
}
