/*
 * Renders selectable category entries through data binding and styles each row by its selection
 * flag. Selected rows get one text color and the like_class_selected background. The others get a
 * second text color and the like_class_unselected background.
 */
package com.dorbetor.adapter;

import android.graphics.Color;

import androidx.annotation.NonNull;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseDataBindingHolder;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.dorbetor.R;
import com.dorbetor.databinding.ItemLikeClassBinding;
import com.dorbetor.mvvm.model.entity.BookSelectBean;

public class LikeDataBindingAdapter extends BaseQuickAdapter<BookSelectBean, BaseDataBindingHolder> {
    public LikeDataBindingAdapter() {
        super(R.layout.item_like_class);
    }
    @Override
    public final void convert(@NonNull BaseDataBindingHolder holder, BookSelectBean item) {
        BaseDataBindingHolder dataBindingHolder =(BaseDataBindingHolder) holder;

        ItemLikeClassBinding dataBinding = (ItemLikeClassBinding)dataBindingHolder.getDataBinding();
        if(dataBinding!=null){
            dataBinding.setBookSelect(item);
            // Both branches set the color and the background. Rows are recycled, so a row that
            // last showed a selected item must be restyled when it shows an unselected one.
            if (item.isSelect()) {
                dataBinding.textView.setTextColor(Color.parseColor("#476ef7"));
                dataBinding.relativeLayout.setBackgroundResource(R.drawable.like_class_selected);
            } else {
                dataBinding.textView.setTextColor(Color.parseColor("#121212"));
                dataBinding.relativeLayout.setBackgroundResource(R.drawable.like_class_unselected);
            }
            // Applies the bound item now so the styling and the text appear together on the next
            // draw.
            dataBinding.executePendingBindings();
        }
    }
}
