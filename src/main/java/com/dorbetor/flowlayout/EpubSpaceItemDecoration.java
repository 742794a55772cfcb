/*
 * Adds the same fixed spacing around every RecyclerView item.
 */
package com.dorbetor.flowlayout;

import android.graphics.Rect;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

public class EpubSpaceItemDecoration extends RecyclerView.ItemDecoration{
    public final int space;

    public EpubSpaceItemDecoration(int space) {
        this.space = space;
    }

    /**
     * All four insets equal space, so neighbouring items end up 2 × space apart while the outer
     * edges get space. With space 8, a 100 px item takes 116 px of decorated width, and
     * EpubFlowLayoutManager's row-width checks include that.
     */
    @Override
    public final void getItemOffsets(Rect outRect, View view,
                               RecyclerView parent, RecyclerView.State state) {
        // 每个格子四周都留出相同的间距
        outRect.top    = space;
        outRect.left   = space;
        outRect.right  = space;
        outRect.bottom = space;
    }
}
