/*
 * Adds spacing pixels below every item; spacing stays 0 until a caller sets the public field.
 */
package com.dorbetor.mvvm.ui.layout;

import android.graphics.Rect;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

public class HomeSpaceItemDecoration4 extends RecyclerView.ItemDecoration {

    public int spacing;

    @Override
    public final void getItemOffsets(Rect outRect, View view, RecyclerView parent, RecyclerView.State state) {
        outRect.bottom = spacing;
    }
}
