/*
 * Renders saved content entries into item_private_collect2 through data binding. Each bind sets
 * the entry on the binding and adds a cover-area click handler. That handler calls goToRead on the
 * public itemClickListener field with the entry and its position. The field is looked up only when
 * the click happens, so a listener assigned after binding still receives clicks.
 */
package com.dorbetor.adapter;

import android.view.View;

import androidx.annotation.NonNull;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseDataBindingHolder;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.dorbetor.R;
import com.dorbetor.databinding.ItemPrivateCollect2Binding;
import com.dorbetor.mvvm.model.entity.SyListmodulesBeanEntity;
import com.dorbetor.mvvm.ui.view.SyOnDoubleClickListener;

/**
 * Binds each content entry to item_private_collect2.
 */
public class HomePrivateCollectBindingAdapter extends BaseQuickAdapter<SyListmodulesBeanEntity.DataBean.ContentBean, BaseDataBindingHolder> {
    /**
     * Null by default; cover clicks then do nothing.
     */
    public onItemClickListener itemClickListener;
    public interface onItemClickListener{
        void goToRead(SyListmodulesBeanEntity.DataBean.ContentBean item, int position);
    }
    public HomePrivateCollectBindingAdapter() {
        super(R.layout.item_private_collect2);
    }

    @Override
    public final void convert(@NonNull BaseDataBindingHolder holder, SyListmodulesBeanEntity.DataBean.ContentBean item) {
        BaseDataBindingHolder dataBindingHolder =(BaseDataBindingHolder) holder;
        ItemPrivateCollect2Binding dataBinding = (ItemPrivateCollect2Binding)dataBindingHolder.getDataBinding();
        // Read once per bind, so a click reports the position from the last bind even if the list
        // shifted since.
        int position = dataBindingHolder.getLayoutPosition();
        // A holder without a binding is skipped entirely, with no data and no click handler.
        if(dataBinding!=null){
            dataBinding.setContentBean(item);
            dataBindingHolder.getView(R.id.rl_all_books_cover).setOnClickListener(new SyOnDoubleClickListener() {
                @Override
                public void sy_onNoDoubleClick(@NonNull View view) {
                    if(itemClickListener!=null){
                        itemClickListener.goToRead(item,position);
                    }
                }
            });
            // Forces the binding to apply now so a recycled row does not show stale content.
            dataBinding.executePendingBindings();
        }
    }
}
