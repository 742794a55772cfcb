/*
 * Gives each item equal spacing on opposite sides from two public fields, which stay 0 until a
 * caller sets them.
 */
package com.dorbetor.utils;

import android.graphics.Rect;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

public class HomeSpaceItemDecoration3 extends RecyclerView.ItemDecoration {

    public int verticalSpacing;

    public int horizontalSpacing;

    @Override
    public void getItemOffsets(Rect outRect, View view, RecyclerView parent, RecyclerView.State state) {
        // Spacing is added on both sides of every item, so two neighbours sit twice the value
        // apart; a spacing of 8 gives a gap of 16.
        outRect.bottom = outRect.top = verticalSpacing;

        outRect.right = outRect.left = horizontalSpacing;

    }
}
