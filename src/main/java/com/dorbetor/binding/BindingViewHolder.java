package com.dorbetor.binding;

import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

public class BindingViewHolder<T extends ViewDataBinding> extends RecyclerView.ViewHolder {
    /**
     * Passes the binding's root as the item view to RecyclerView.ViewHolder.
     */
    protected BindingViewHolder(T binding) {
        super(binding.getRoot());
    }
}
