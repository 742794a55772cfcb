/*
 * Gives each item right and bottom offsets of spacing, plus a top offset of spacing, except at
 * adapter position 0 or for a view without a position (-1), which get a top of 0.
 */
package com.dorbetor.mvvm.ui.layout;

import android.graphics.Rect;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

public class HomeSpaceItemDecoration5 extends RecyclerView.ItemDecoration {

    public int spacing;

    @Override
    public final void getItemOffsets(Rect outRect, View view, RecyclerView parent, RecyclerView.State state) {
        outRect.right  = spacing;

        if (parent.getChildAdapterPosition(view) >= 1){
            outRect.top  = spacing;
        }else{
            outRect.top  = 0;
        }
        outRect.bottom = spacing;
    }
}
