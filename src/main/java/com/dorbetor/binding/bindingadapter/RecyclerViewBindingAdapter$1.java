/*
 * AdapterDataObserver that overrides only onItemRangeInserted, with an empty body, so it reacts to
 * no change.
 */
package com.dorbetor.binding.bindingadapter;

import androidx.recyclerview.widget.RecyclerView;

class RecyclerViewBindingAdapter$1 extends RecyclerView.AdapterDataObserver {

    @Override
    public final void onItemRangeInserted(int positionStart, int itemCount) {
    }
}
