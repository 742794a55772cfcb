/*
 * RecyclerView decoration that sets every item's top offset to 0 and leaves the other offsets as
 * passed in.
 */
package com.dorbetor.utils;

import android.graphics.Rect;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

public class HomeSpaceItemDecoration extends RecyclerView.ItemDecoration {
    @Override
    public void getItemOffsets(Rect outRect, View view, RecyclerView parent, RecyclerView.State state) {
        //看看这个view在parent中的位置
        int index = parent.getChildAdapterPosition(view);
        // The position is -1 for a view not bound to an adapter item, and both branches give 0.
        if (index >= 0) {
            outRect.top = 0;
        } else {
            outRect.top = 0;
        }
    }
}
