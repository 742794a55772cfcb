/*
 * Sets a zero left offset for every item, since both branches of the position check write 0, and
 * leaves the other sides of outRect as they are.
 */
package com.dorbetor.mvvm.ui.layout;

import android.graphics.Rect;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

public class HomeSpaceItemDecoration3 extends RecyclerView.ItemDecoration {

    // 获取此RecyclerView中的适配器项之间的间隔
    @Override
    public final void getItemOffsets(Rect outRect, View view, RecyclerView parent, RecyclerView.State state) {
        // 获取此项的适配器position
        int position = parent.getChildAdapterPosition(view);
        if (position >= 1) {
            outRect.left = 0;
        } else {
            outRect.left = 0;
        }
    }
}
