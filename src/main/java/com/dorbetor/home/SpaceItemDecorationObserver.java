/*
 * An adapter data observer that throws NullPointerException from every change callback: full
 * changes and ranged changes, insertions, removals and moves, with or without payload. Registering
 * it on an adapter therefore makes any notify call on that adapter throw.
 */
package com.dorbetor.home;

import androidx.recyclerview.widget.RecyclerView;

class SpaceItemDecorationObserver extends RecyclerView.AdapterDataObserver {


    @Override
    public void onChanged() {
        throw new NullPointerException();
    }

    @Override
    public void onItemRangeChanged(int positionStart, int itemCount) {
        throw new NullPointerException();
    }

    @Override
    public void onItemRangeInserted(int positionStart, int itemCount) {
        throw new NullPointerException();
    }

    @Override
    public void onItemRangeRemoved(int positionStart, int itemCount) {
        throw new NullPointerException();
    }

    @Override
    public void onItemRangeMoved(int fromPosition, int toPosition, int itemCount) {
        throw new NullPointerException();
    }

    @Override
    public void onItemRangeChanged(int positionStart, int itemCount, Object payload) {
        throw new NullPointerException();
    }
}
