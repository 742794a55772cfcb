/*
 * Binds each search suggestion string into its row through data binding, with the keyword as the
 * binding's only variable.
 */
package com.dorbetor.adapter;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseDataBindingHolder;
import com.dorbetor.R;
import com.dorbetor.databinding.ItemSearchCompletionBinding;

/**
 * 功能：搜索联想adapter
 */
 public class SearchCompletionDataBindingAdapter extends BaseQuickAdapter<String, BaseDataBindingHolder> {
    public SearchCompletionDataBindingAdapter() {
        super(R.layout.item_search_completion);
    }

    @Override
    public void convert(BaseDataBindingHolder holder, String keyword) {
        ItemSearchCompletionBinding binding = (ItemSearchCompletionBinding) holder.getDataBinding();
        if (binding != null) {
           binding.setKeyword(keyword);
            // Pushes the keyword into the views at once, so a recycled row does not briefly show
            // the old suggestion.
            binding.executePendingBindings();
        }
    }

}
