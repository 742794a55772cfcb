/*
 * Binds chapter rows from item_book_catalist through data binding, giving each ChapterModelEntity
 * to the row's generated binding.
 */
package com.dorbetor.adapter;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseDataBindingHolder;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.dorbetor.R;
import com.dorbetor.databinding.ItemBookCatalistBinding;
import com.dorbetor.mvvm.model.entity.ChapterModelEntity;

public class BookCataListDataBindingAdapter extends BaseQuickAdapter<ChapterModelEntity, BaseDataBindingHolder> {

    public BookCataListDataBindingAdapter() {
        super(R.layout.item_book_catalist);
    }

    @Override
    public final void convert(BaseDataBindingHolder baseViewHolder, ChapterModelEntity item) {
        BaseDataBindingHolder holder = (BaseDataBindingHolder) baseViewHolder;
        ItemBookCatalistBinding binding = (ItemBookCatalistBinding) holder.getDataBinding();
        // A holder without a binding is left as it is. executePendingBindings applies the new
        // entity at once rather than on the next frame.
        if (binding != null) {
            binding.setChapterEntity(item);
            binding.executePendingBindings();
        }
    }
}
