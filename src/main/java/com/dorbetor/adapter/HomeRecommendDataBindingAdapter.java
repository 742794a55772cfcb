/*
 * Renders recommended content entries into item_recommend_book through data binding. The binding
 * variable is set through setContent. The cover area receives a click listener with an empty
 * handler, which makes it clickable but triggers nothing. No callback field exists for the empty
 * listener interface.
 */
package com.dorbetor.adapter;

import android.view.View;

import androidx.annotation.NonNull;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseDataBindingHolder;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.dorbetor.R;
import com.dorbetor.databinding.ItemRecommendBookBinding;
import com.dorbetor.mvvm.model.entity.SyListmodulesBeanEntity;
import com.dorbetor.mvvm.ui.view.SyOnDoubleClickListener;

public class HomeRecommendDataBindingAdapter extends BaseQuickAdapter<SyListmodulesBeanEntity.DataBean.ContentBean, BaseDataBindingHolder> {
    public static final int defaultPosition=0;

    /**
     * Has no methods and no field of this type in the adapter.
     */
    public interface onItemClickListener{
    }

    public HomeRecommendDataBindingAdapter() {
        super(R.layout.item_recommend_book);
    }

    @Override
    public final void convert(@NonNull BaseDataBindingHolder holder, SyListmodulesBeanEntity.DataBean.ContentBean item) {
        BaseDataBindingHolder dataBindingHolder =(BaseDataBindingHolder) holder;
        ItemRecommendBookBinding dataBinding = (ItemRecommendBookBinding)dataBindingHolder.getDataBinding();
        int position = dataBindingHolder.getLayoutPosition();

        // Without a binding the row gets neither data nor a listener.
        if(dataBinding!=null){
            dataBinding.setContent(item);
            dataBindingHolder.getView(R.id.rl_all_books_cover).setOnClickListener(new SyOnDoubleClickListener() {
                @Override
                public void sy_onNoDoubleClick(@NonNull View view) {
                    // Clicks on this item are not handled.
                }
            });

            // Flushes the binding so the entry is visible before the next draw.
            dataBinding.executePendingBindings();
        }
    }
}
