/*
 * Binds each chapter entry of a book's catalogue to the item_book_catalogue row layout through
 * data binding. The base adapter inflates that layout and calls convert once per visible row, and
 * the load-more module lets the owning list ask for further pages of chapters.
 */
package com.dorbetor.adapter;

import androidx.annotation.NonNull;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.module.LoadMoreModule;
import com.chad.library.adapter.base.viewholder.BaseDataBindingHolder;
import com.dorbetor.R;
import com.dorbetor.databinding.ItemBookCatalogueBinding;
import com.dorbetor.mvvm.model.entity.ChapterInfo;

public class BookCatalogueDataBindingAdapter extends BaseQuickAdapter<ChapterInfo.ListBean, BaseDataBindingHolder<ItemBookCatalogueBinding>> implements LoadMoreModule {

    public BookCatalogueDataBindingAdapter() {
        super(R.layout.item_book_catalogue);
    }

    @Override
    public final void convert(@NonNull BaseDataBindingHolder<ItemBookCatalogueBinding> helper, ChapterInfo.ListBean item) {
        ItemBookCatalogueBinding binding = helper.getDataBinding();
        // When the holder has no data binding for the row, the row is left untouched rather than
        // failing.
        if (binding != null) {
            binding.setChapterItem(item);
            //解决item布局中的组件无法拿到最新数据的问题
            binding.executePendingBindings();
        }
    }
}
