/*
 * Binds each book in the novel detail page's recommendation list to the item_book_cover_recommend
 * layout through data binding. The base adapter inflates the layout and calls convert for every
 * row.
 */
package com.dorbetor.adapter;

import androidx.annotation.NonNull;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseDataBindingHolder;
import com.dorbetor.R;
import com.dorbetor.databinding.ItemBookCoverRecommendBinding;
import com.dorbetor.mvvm.model.entity.SyBookDetailRecommendEntity;

/**
 * 描述   : 小说详情页-为你推荐
 */
public class BookRecommendDataBindingAdapter extends BaseQuickAdapter<SyBookDetailRecommendEntity.DataBean.BookEntity, BaseDataBindingHolder<ItemBookCoverRecommendBinding>> {

    public BookRecommendDataBindingAdapter() {
        super(R.layout.item_book_cover_recommend);
    }

    @Override
    public final void convert(@NonNull BaseDataBindingHolder<ItemBookCoverRecommendBinding> helper, SyBookDetailRecommendEntity.DataBean.BookEntity item) {
        ItemBookCoverRecommendBinding binding = helper.getDataBinding();
        // When the holder has no data binding, the row is left unbound instead of failing.
        if (binding != null) {
            binding.setBookEntity(item);
            //解决item布局中的组件无法拿到最新数据的问题
            binding.executePendingBindings();
        }
    }
}
