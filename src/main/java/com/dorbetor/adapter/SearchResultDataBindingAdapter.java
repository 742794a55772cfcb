/*
 * Binds book search results with load-more support. The book goes to data binding, and the author
 * view is overwritten with a follower count and a character count joined by four spaces.
 */
package com.dorbetor.adapter;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.module.LoadMoreModule;
import com.chad.library.adapter.base.viewholder.BaseDataBindingHolder;
import com.dorbetor.R;
import com.dorbetor.databinding.ItemSearchResultBinding;
import com.dorbetor.mvvm.model.entity.SearchBookEntity;
import com.dorbetor.utils.StringUtils;
import com.dorbetor.utils.Tools;

/**
 * 功能：搜索结果列表
 */
 public class SearchResultDataBindingAdapter extends BaseQuickAdapter<SearchBookEntity, BaseDataBindingHolder> implements LoadMoreModule {
    public SearchResultDataBindingAdapter() {
        super(R.layout.item_search_result);
    }

    @Override
    public void convert(BaseDataBindingHolder holder, SearchBookEntity book) {
        ItemSearchResultBinding binding = (ItemSearchResultBinding) holder.getDataBinding();
        if (binding != null) {
           binding.setBook(book);
            // Each count is formatted first and then given its label ("人追读" for followers, "字" for
            // characters). The whole label is passed through locale conversion.
            String follow=Tools.localizeForCurrentLocale(StringUtils.formatWanString(book.getTotal_fav()) + "人追读");
            String word=Tools.localizeForCurrentLocale(StringUtils.formatWanString(book.getCharnum()) + "字");
            // Written after setBook, so this text replaces anything the layout binding put in
            // authorView once the pending bindings run.
            binding.authorView.setText(follow+"    "+word);
            binding.executePendingBindings();
        }
    }

}
