/*
 * RecyclerView item decoration whose only override is onDraw, which runs on the canvas before the
 * items are drawn.
 */
package com.dorbetor.utils;

import android.graphics.Canvas;

import androidx.recyclerview.widget.RecyclerView;

public class RecyclerViewCornerRadius extends RecyclerView.ItemDecoration {
    @Override
    public void onDraw(Canvas c, RecyclerView parent, RecyclerView.State state) {
        throw null;
    }
}
