/*
 * An item decoration that follows whichever adapter its RecyclerView currently uses and checks
 * each item's view type while offsets are requested. On each getItemOffsets call it moves its data
 * observer to the current adapter if the adapter changed, then throws NullPointerException for
 * view types 6, 7, 8, 10 and 15; other types get no offsets set.
 */
package com.dorbetor.home;

import android.graphics.Rect;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.chad.library.adapter.base.BaseMultiItemQuickAdapter;

public class SpaceItemDecoration extends RecyclerView.ItemDecoration {
    /**
     * Holds no fields; its toString always reports start and end positions of 0.
     */
    public class Section{
        @Override
        public String toString() {
            return "Section{startPos=0, endPos=0}";
        }

    }
    public BaseMultiItemQuickAdapter adapter;

    /**
     * Has no overrides, so every callback keeps AdapterDataObserver's default behaviour; this one
     * instance is moved between adapters.
     */
    private final RecyclerView.AdapterDataObserver dataObserver = new RecyclerView.AdapterDataObserver() {};

    public SpaceItemDecoration() {}

    @Override
    public void getItemOffsets(@NonNull Rect outRect, @NonNull View view, @NonNull RecyclerView parent, @NonNull RecyclerView.State state) {
        // The cast requires the RecyclerView's adapter to be a BaseMultiItemQuickAdapter.
        BaseMultiItemQuickAdapter stickyAdatper = (BaseMultiItemQuickAdapter) parent.getAdapter();

        if (adapter != stickyAdatper) {

            // Unregistering first keeps the shared observer registered on only one adapter at a
            // time.
            if (adapter != null) {
                adapter.unregisterAdapterDataObserver(dataObserver);
            }

            adapter = stickyAdatper;

            adapter.registerAdapterDataObserver(dataObserver);

            if (adapter == null) {
                throw new NullPointerException();
            }
        }
        if (parent.getAdapter().getItemViewType(parent.getChildLayoutPosition(view)) == 6 || parent.getAdapter().getItemViewType(parent.getChildLayoutPosition(view)) == 15) {
            parent.getChildLayoutPosition(view);
            throw new NullPointerException();
        } else if (parent.getAdapter().getItemViewType(parent.getChildLayoutPosition(view)) == 7) {
            parent.getChildLayoutPosition(view);
            throw new NullPointerException();
        } else if (parent.getAdapter().getItemViewType(parent.getChildLayoutPosition(view)) == 10 || parent.getAdapter().getItemViewType(parent.getChildLayoutPosition(view)) == 8) {
            parent.getChildLayoutPosition(view);
            throw new NullPointerException();
        }
    }


}
