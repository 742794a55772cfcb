package com.dorbetor.mvvm.ui.fragment;

import android.view.View;

import androidx.annotation.NonNull;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.listener.OnItemClickListener;
import com.chad.library.adapter.base.listener.OnItemLongClickListener;

/**
 * Hands the read-history list's item taps and long presses to its fragment; the adapter also
 * reaches the fragment through it for the per-row add-to-shelf button.
 */
public class ShelfReadHistoryListener implements OnItemClickListener, OnItemLongClickListener {
    public final ShelfReadHistoryFragment fragment;

    public ShelfReadHistoryListener(ShelfReadHistoryFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onItemClick(@NonNull BaseQuickAdapter<?, ?> adapter, @NonNull View view, int position) {
        fragment.onItemClick(adapter, view, position);
    }

    @Override
    public boolean onItemLongClick(@NonNull BaseQuickAdapter<?, ?> adapter, @NonNull View view, int position) {
        return fragment.onItemLongClick(adapter, view, position);
    }
}
