/*
 * Binds each book in an author's list to one cell of a waterfall list. BaseQuickAdapter owns the
 * data list and calls convert for each visible cell, which fills in the title, intro, character
 * count, serial status, aggregate category and cover. Every displayed string goes through
 * Tools.localizeForCurrentLocale before it is set. Implementing LoadMoreModule lets the base
 * adapter attach load-more paging.
 */
package com.dorbetor.adapter.common;

import android.content.Context;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.module.LoadMoreModule;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.facebook.drawee.view.SimpleDraweeView;
import com.dorbetor.R;
import com.dorbetor.mvvm.model.entity.AuthorInfo;
import com.dorbetor.utils.StringUtils;
import com.dorbetor.utils.Tools;

import java.util.List;

/**
 * 作者瀑布流adapter
 */
public class AuthorFlowAdapter extends BaseQuickAdapter<AuthorInfo.BookdataBean, BaseViewHolder> implements LoadMoreModule {
    private Context mContext;

    public AuthorFlowAdapter(int layoutResId, @Nullable List<AuthorInfo.BookdataBean> data, Context context) {
        super(layoutResId, data);
        this.mContext = context;
    }

    @Override
    public void convert(@NonNull BaseViewHolder holder, AuthorInfo.BookdataBean item) {
        holder.setText(R.id.bookname, Tools.localizeForCurrentLocale(item.getCatename()));
        holder.setText(R.id.tv_intro, Tools.localizeForCurrentLocale(item.getIntro()));
        // The count is formatted first and the unit "字" is appended, then the whole string is
        // localized together.
        holder.setText(R.id.tv_num, Tools.localizeForCurrentLocale(StringUtils.formatWanString(item.getCharnum()) + "字"));
        // Only the exact value "1" selects "完结". Any other value, including an empty string,
        // selects "连载".
        if (item.getLzinfo().equals("1")) {
            holder.setText(R.id.tv_fans, Tools.localizeForCurrentLocale("完结"));
        } else {
            holder.setText(R.id.tv_fans, Tools.localizeForCurrentLocale("连载"));
        }

        holder.setText(R.id.tv_juhe_cate, Tools.localizeForCurrentLocale(item.getJuheclassname()));
        SimpleDraweeView cover = (SimpleDraweeView) holder.getView(R.id.cover);
        // The cover URL string is passed straight to the Fresco view, which starts the image load.
        cover.setImageURI(item.getBookfaceurl());
    }

    public interface onItemClickListener {
        void onItemClick(int pos, int position);

        void goToDetail(AuthorInfo.BookdataBean indexRecommendNovel);
    }
}
