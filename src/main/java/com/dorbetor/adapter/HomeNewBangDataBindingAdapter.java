/*
 * Renders content entries for a book list through data binding. It also writes a formatted count
 * text straight to the holder. Cover clicks are forwarded, with the entry and its bind-time
 * position, to an optional goToRead callback. The listener field is read at click time, so it can
 * be set after the adapter is attached.
 */
package com.dorbetor.adapter;

import android.view.View;

import androidx.annotation.NonNull;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseDataBindingHolder;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.dorbetor.R;
import com.dorbetor.databinding.ItemNewBookBangBinding;
import com.dorbetor.mvvm.model.entity.SyListmodulesBeanEntity;
import com.dorbetor.mvvm.ui.view.SyOnDoubleClickListener;
import com.dorbetor.utils.StringUtils;
import com.dorbetor.utils.Tools;

/**
 * Binds each content entry to item_new_book_bang.
 */
public class HomeNewBangDataBindingAdapter extends BaseQuickAdapter<SyListmodulesBeanEntity.DataBean.ContentBean, BaseDataBindingHolder> {
    public interface onItemClickListener{
        void goToRead(SyListmodulesBeanEntity.DataBean.ContentBean item, int position);
    }
    /**
     * Null by default, in which case cover clicks are ignored.
     */
    public onItemClickListener itemClickListener;
    public HomeNewBangDataBindingAdapter() {
        super(R.layout.item_new_book_bang);
    }

    @Override
    public final void convert(@NonNull BaseDataBindingHolder holder, SyListmodulesBeanEntity.DataBean.ContentBean item) {
        BaseDataBindingHolder dataBindingHolder =(BaseDataBindingHolder) holder;

        ItemNewBookBangBinding dataBinding = (ItemNewBookBangBinding)dataBindingHolder.getDataBinding();
        // Fixed when the row is bound; an item moved later without a rebind still reports this
        // value.
        int position = dataBindingHolder.getLayoutPosition();

        if(dataBinding!=null){
            dataBinding.setContentBean(item);
            // The count is formatted by StringUtils.formatWanString and gets the 字 suffix. The
            // whole string then passes through Tools.localizeForCurrentLocale before it is set on
            // tv_num.
            dataBindingHolder.setText(R.id.tv_num, Tools.localizeForCurrentLocale(StringUtils.formatWanString(item.getCharnum())+"字"));

            dataBindingHolder.getView(R.id.rl_all_books_cover).setOnClickListener(new SyOnDoubleClickListener() {
                @Override
                public void sy_onNoDoubleClick(@NonNull View view) {
                    if(itemClickListener!=null){
                        itemClickListener.goToRead(item,position);
                    }
                }
            });
            // Flushes the binding immediately so a recycled row shows this entry before it is
            // drawn.
            dataBinding.executePendingBindings();
        }

    }
}
