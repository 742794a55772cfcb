/*
 * RecyclerView decoration that gives each item top and bottom offsets of 0, whether or not the
 * view has an adapter position.
 */
package com.dorbetor.utils;

import android.graphics.Rect;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

public class HomeSpaceItemDecoration2 extends RecyclerView.ItemDecoration {
    @Override
    public void getItemOffsets(Rect outRect, View view, RecyclerView parent, RecyclerView.State state) {
        outRect.top = 0;
        //看看这个view在parent中的位置
        int index = parent.getChildAdapterPosition(view);
        if (index >= 0) {
            outRect.bottom = 0;
        } else {
            // 0 * 0.5 is 0.0, which casts to 0, so this branch matches the one above.
            outRect.bottom = (int) (0 * 0.5);
        }
    }
}
