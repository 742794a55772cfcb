/*
 * Binds search filter items through data binding and styles each title by its selected flag.
 * Selected items get a filter_select background and blue text; unselected items get
 * fileter_unselect and black text. Selection is read only from the bound filter, so callers change
 * the flag and rebind to restyle.
 */
package com.dorbetor.adapter;

import android.graphics.Color;
import android.widget.TextView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseDataBindingHolder;
import com.dorbetor.R;
import com.dorbetor.databinding.ItemFilterBinding;
import com.dorbetor.mvvm.model.entity.SelectFilter;

/**
 * 功能：搜索页面选择列表
 */
 public class SelectDataBindingAdapter extends BaseQuickAdapter<SelectFilter, BaseDataBindingHolder> {

    public SelectDataBindingAdapter() {
        super(R.layout.item_filter);
    }

    @Override
    public void convert(BaseDataBindingHolder holder,  SelectFilter selectFilter) {
        ItemFilterBinding binding = (ItemFilterBinding) holder.getDataBinding();
        if (binding!=null){
            // Binding the filter supplies the layout's other values, while selection styling is
            // done in code below.
            binding.setSelectFilter(selectFilter);
            //设置选中状态
            boolean select = selectFilter.isSelect();
            TextView titleView = binding.titleView;
            // Both branches set background and color, so a reused row never keeps the other
            // state's look.
            if (select){
                titleView.setBackground(getContext().getResources().getDrawable(R.drawable.filter_select));
                titleView.setTextColor(Color.parseColor("#4966f5"));
            }else{
                titleView.setBackground(getContext().getResources().getDrawable(R.drawable.fileter_unselect));
                titleView.setTextColor(Color.parseColor("#000000"));
            }
            // Applies the bound filter immediately so the title and its styling appear in the same
            // frame.
            binding.executePendingBindings();
        }
    }
}
