/*
 * A grid RecyclerView scroll listener that calls the subclass's onReachBottom whenever the list
 * can no longer scroll down. Otherwise, unless the list is at the top, it records the first
 * visible item position, fetching the GridLayoutManager on first use.
 */
package com.dorbetor.home;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

public abstract class SmartRecyclerViewScrollLsnr extends RecyclerView.OnScrollListener
{
    public GridLayoutManager layoutManager;
    public int lastFirstVisiblePosition;
    @Override
    public void onScrolled(@NonNull RecyclerView recyclerView, int dx, int dy) {
        // This check runs first, so a list too short to scroll calls onReachBottom on every
        // onScrolled callback.
        if (!recyclerView.canScrollVertically(1)) {
            onReachBottom();
            return;
        } else if (!recyclerView.canScrollVertically(-1)) {
            return;
        }
        if (layoutManager == null) {
            // The cast requires a GridLayoutManager; any other layout manager throws
            // ClassCastException here.
            layoutManager = (GridLayoutManager) recyclerView.getLayoutManager();
        }
        int firstVisibleItemPos = layoutManager.findFirstVisibleItemPosition();
        if (lastFirstVisiblePosition != firstVisibleItemPos) {
            long currentTimeMillis = System.currentTimeMillis();
            lastFirstVisiblePosition = firstVisibleItemPos;
        }
    }

    public abstract void onReachBottom();

    @Override
    public void onScrollStateChanged(@NonNull RecyclerView recyclerView, int newState) {
    }
}
