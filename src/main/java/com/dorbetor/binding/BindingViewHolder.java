package com.dorbetor.binding;

import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

public class BindingViewHolder<T extends ViewDataBinding> extends RecyclerView.ViewHolder {
    /**
     * Passes null as the item view to RecyclerView.ViewHolder.
     */
    protected BindingViewHolder() {
        super(null);
    }
}
