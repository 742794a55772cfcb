/*
 * Binds each rank filter chip to its BookSelectBean through data binding. A chip's colours follow
 * the bean's select flag.
 */
package com.dorbetor.adapter;

import android.graphics.Color;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseDataBindingHolder;
import com.dorbetor.R;
import com.dorbetor.databinding.ItemStoreRankFilterBinding;
import com.dorbetor.mvvm.model.entity.BookSelectBean;

public class StoreRankFilterDataBindingAdapter extends BaseQuickAdapter<BookSelectBean, BaseDataBindingHolder<ItemStoreRankFilterBinding>> {

    public StoreRankFilterDataBindingAdapter() {
        super(R.layout.item_store_rank_filter);
    }

    @Override
    public final void convert(BaseDataBindingHolder<ItemStoreRankFilterBinding> helper, BookSelectBean item) {
        ItemStoreRankFilterBinding binding = helper.getDataBinding();
        // A holder without a binding is skipped, so that row stays unbound and unstyled.
        if (binding != null) {
            binding.setFilter(item);
            // Both branches set the text colour and the background. A recycled chip therefore
            // never keeps the other state's look.
            if (item.isSelect()) {
                binding.titleView.setTextColor(Color.parseColor("#ffffff"));
                binding.filterLayout.setBackgroundResource(R.drawable.store_rank_filter_selected);
            } else {
                binding.titleView.setTextColor(Color.parseColor("#121212"));
                binding.filterLayout.setBackgroundResource(R.drawable.store_rank_filter_unselected);
            }
            // Applies the bound values at once rather than on the next frame, so a reused row does
            // not briefly show the previous item.
            binding.executePendingBindings();
        }
    }
}
