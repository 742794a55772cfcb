/*
 * Binds a BaseQuickAdapter and its item list to a RecyclerView from layout attributes. On the
 * first binding it swaps the layout manager for the matching WrapContent variant and attaches the
 * adapter. On every binding it pushes the current list into the adapter.
 */
package com.dorbetor.binding.bindingadapter;

import androidx.databinding.BindingAdapter;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.recyclerview.widget.StaggeredGridLayoutManager;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.dorbetor.layoutmanager.WrapContentGridLayoutManager;
import com.dorbetor.layoutmanager.WrapContentLinearLayoutManager;
import com.dorbetor.layoutmanager.WrapContentStaggeredGridLayoutManager;

import java.util.List;

public class BaseQuickRVBindingAdapter {

    /**
     * requireAll is left at its default, so the adapter runs only when both "adapter" and "items"
     * are set on the view.
     */
    @BindingAdapter(value = {"adapter", "items"})
    public static void setupRecyclerView(RecyclerView recyclerView, BaseQuickAdapter adapter,
                                         List items) {
        // A null view or a null list makes the whole call a no-op, so the adapter's existing data
        // stays.
        if (recyclerView != null && items != null) {
            try {
                // The view's adapter acts as the "already set up" flag: later bindings skip the
                // layout manager swap and the attachment and only replace the list.
                if (recyclerView.getAdapter() == null) {
                    if (recyclerView.getLayoutManager() != null) {
                        // GridLayoutManager extends LinearLayoutManager, so it must be tested
                        // first or grids would fall into the linear branch and lose their columns.
                        if (recyclerView.getLayoutManager() instanceof GridLayoutManager) {
                            int spanCount = ((GridLayoutManager) recyclerView.getLayoutManager()).getSpanCount();
                            WrapContentGridLayoutManager wrapContentGridLayoutManager = new WrapContentGridLayoutManager(recyclerView.getContext(), spanCount);
                            recyclerView.setLayoutManager(wrapContentGridLayoutManager);
                        } else if (recyclerView.getLayoutManager() instanceof LinearLayoutManager) {
                            WrapContentLinearLayoutManager wrapContentLinearLayoutManager = new WrapContentLinearLayoutManager(recyclerView.getContext());
                            recyclerView.setLayoutManager(wrapContentLinearLayoutManager);
                        } else if (recyclerView.getLayoutManager() instanceof StaggeredGridLayoutManager) {
                            // For staggered grids both the span count and the orientation are
                            // copied to the replacement.
                            int spanCount = ((StaggeredGridLayoutManager) recyclerView.getLayoutManager()).getSpanCount();
                            int orientation = ((StaggeredGridLayoutManager) recyclerView.getLayoutManager()).getOrientation();
                            WrapContentStaggeredGridLayoutManager wrapContentStaggeredGridLayoutManager = new WrapContentStaggeredGridLayoutManager(spanCount, orientation);
                            recyclerView.setLayoutManager(wrapContentStaggeredGridLayoutManager);
                        }
                    }
                    recyclerView.setAdapter(adapter);
                    adapter.registerAdapterDataObserver(new RecyclerView.AdapterDataObserver() {
                        @Override
                        public final void onItemRangeInserted(int positionStart, int itemCount) {
                        }
                    });
                }
                // setList replaces the adapter's whole data set with the bound list on every
                // binding.
                adapter.setList(items);
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
    }


}
