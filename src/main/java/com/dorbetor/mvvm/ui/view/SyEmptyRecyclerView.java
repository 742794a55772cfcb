/*
 * Shows exactly one of the list and its optional empty view. An observer on the current adapter
 * rechecks the item count after a change, insertion or removal. setAdapter and sy_setEmptyView
 * also recheck at once.
 */
package com.dorbetor.mvvm.ui.view;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;

import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;

/**
 * A RecyclerView that shows an empty view instead of itself while its adapter holds no items.
 */
public class SyEmptyRecyclerView extends RecyclerView {
    private View mEmptyView;

    private final AdapterDataObserver mObserver = new AdapterDataObserver() {
        @Override
        public void onChanged() {
            sy_checkEmpty();
        }

        @Override
        public void onItemRangeInserted(int positionStart, int itemCount) {
            sy_checkEmpty();
        }

        @Override
        public void onItemRangeRemoved(int positionStart, int itemCount) {
            sy_checkEmpty();
        }
    };

    public SyEmptyRecyclerView(Context context) {
        super(context);
    }

    public SyEmptyRecyclerView(Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
    }

    @Override
    public void setAdapter(@Nullable Adapter adapter) {
        Adapter old = getAdapter();
        if (old != null) {
            // The observer moves from the old adapter to the new one, so a replaced adapter no
            // longer toggles visibility.
            old.unregisterAdapterDataObserver(mObserver);
        }
        super.setAdapter(adapter);
        if (adapter != null) {
            adapter.registerAdapterDataObserver(mObserver);
        }
        sy_checkEmpty();
    }

    public void sy_setEmptyView(View emptyView) {
        mEmptyView = emptyView;
        sy_checkEmpty();
    }

    private void sy_checkEmpty() {
        // Without both an empty view and an adapter nothing is toggled, and the list keeps
        // whatever visibility it had.
        if (mEmptyView == null || getAdapter() == null) {
            return;
        }
        boolean empty = getAdapter().getItemCount() == 0;
        mEmptyView.setVisibility(empty ? VISIBLE : GONE);
        setVisibility(empty ? GONE : VISIBLE);
    }
}
