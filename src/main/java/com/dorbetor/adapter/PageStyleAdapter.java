/*
 * Renders page-style background entries through data binding, using the item layout passed to the
 * constructor. An extra image is shown only at two fixed positions. Taps on a row's root layout
 * report the row's bind-time position to an optional onClick callback.
 */
package com.dorbetor.adapter;

import android.view.View;

import androidx.annotation.NonNull;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseDataBindingHolder;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.dorbetor.databinding.ItemPageStyleBinding;
import com.dorbetor.mvvm.model.entity.PageStyleBgEntity;

public class PageStyleAdapter extends BaseQuickAdapter<PageStyleBgEntity, BaseDataBindingHolder> {
    /**
     * Null by default, in which case row taps are ignored.
     */
    public  OnItemClickListener itemClickListener;
    public interface OnItemClickListener{
        void onClick(int pos);
    }
    /**
     * The layout must produce an ItemPageStyleBinding, or the cast in convert throws.
     */
    public PageStyleAdapter(int layoutResId) {
        super(layoutResId);
    }

    @Override
    public final void convert(@NonNull BaseDataBindingHolder holder, PageStyleBgEntity item) {
        BaseDataBindingHolder dataBindingHolder =(BaseDataBindingHolder) holder;
        ItemPageStyleBinding dataBinding = (ItemPageStyleBinding)dataBindingHolder.getDataBinding();
        if(dataBinding!=null){
            dataBinding.setPageStyleBg(item);
            dataBinding.executePendingBindings();

            // Read once per bind; both the image visibility and the position sent on click come
            // from this value.
            int layoutPosition = dataBindingHolder.getLayoutPosition();
            // Only layout positions 4 and 5 show the image. Position 3, for example, sets it to
            // GONE, which also hides it on a recycled row that showed it before.
            if(layoutPosition==4||layoutPosition==5){
                dataBinding.imageView.setVisibility(View.VISIBLE);
            }else{
                dataBinding.imageView.setVisibility(View.GONE);
            }


            dataBinding.rootLayout.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    if(itemClickListener!=null){
                        itemClickListener.onClick( layoutPosition);
                    }
                }
            });



        }
    }
}
