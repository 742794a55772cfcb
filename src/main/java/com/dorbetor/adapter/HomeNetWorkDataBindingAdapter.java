/*
 * Renders content entries through data binding. convert hands each entry to the generated item
 * binding, then puts a click handler on the cover area. That handler forwards the entry and its
 * position to the optional goToRead callback in the public itemClickListener field. The field is
 * read only when a click arrives, so the callback can be set or replaced after the adapter is
 * attached.
 */
package com.dorbetor.adapter;

import android.view.View;

import androidx.annotation.NonNull;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseDataBindingHolder;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.dorbetor.R;
import com.dorbetor.databinding.ItemNetworkBookBinding;
import com.dorbetor.mvvm.model.entity.SyListmodulesBeanEntity;
import com.dorbetor.mvvm.ui.view.SyOnDoubleClickListener;

/**
 * Binds each content entry to item_network_book through data binding.
 */
public class HomeNetWorkDataBindingAdapter  extends BaseQuickAdapter<SyListmodulesBeanEntity.DataBean.ContentBean, BaseDataBindingHolder> {
    /**
     * Null by default; a cover click with no listener set does nothing.
     */
    public onItemClickListener itemClickListener;

    public interface onItemClickListener{
        void goToRead(SyListmodulesBeanEntity.DataBean.ContentBean item, int position);
    }
    public HomeNetWorkDataBindingAdapter(){
        super(R.layout.item_network_book);

    }

    @Override
    public final void convert(@NonNull BaseDataBindingHolder holder, SyListmodulesBeanEntity.DataBean.ContentBean item) {
        BaseDataBindingHolder dataBindingHolder =(BaseDataBindingHolder) holder;

        ItemNetworkBookBinding dataBinding = (ItemNetworkBookBinding)dataBindingHolder.getDataBinding();
        // Captured at bind time, so the callback receives the position the row had when it was
        // last bound, not when it is clicked.
        int position = dataBindingHolder.getLayoutPosition();

        // With no binding on the holder, the row is left unbound and gets no click handler.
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
            // Applies the binding at once instead of on the next frame, so a recycled row does not
            // briefly show the previous entry.
            dataBinding.executePendingBindings();
        }

    }
}
