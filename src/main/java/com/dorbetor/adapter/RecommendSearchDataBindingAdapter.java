/*
 * Binds search recommendation rows, showing each item's popularity text and its rank, which is its
 * list index plus one. The first three ranks each get their own badge drawable with white rank
 * text. Every later rank shares one badge and uses dark gray text.
 */
package com.dorbetor.adapter;

import android.graphics.Color;

import androidx.annotation.NonNull;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseDataBindingHolder;
import com.dorbetor.R;
import com.dorbetor.databinding.ItemRecommendSearchBinding;
import com.dorbetor.mvvm.model.entity.RecommendSearchBean;
import com.dorbetor.utils.Tools;

/**
 * 功能：搜索推荐列表
 */
public class RecommendSearchDataBindingAdapter extends BaseQuickAdapter<RecommendSearchBean.Data, BaseDataBindingHolder> {

    public RecommendSearchDataBindingAdapter() {
        super(R.layout.item_recommend_search);
    }

    @Override
    public void convert(@NonNull BaseDataBindingHolder holder, RecommendSearchBean.Data data) {
        ItemRecommendSearchBinding binding = (ItemRecommendSearchBinding) holder.getDataBinding();
        if (binding != null) {
            binding.setData(data);
            binding.titleView.setText(Tools.localizeForCurrentLocale("热度："+data.getLastday_pv()));
            // Looks the item up in the adapter's list to get its index, so the first item gets
            // index 0 and shows rank "1".
            int position = getItemPosition(data);
            binding.authorView.setText((position + 1) + "");
            // Badge and text color are set in every branch, so a recycled holder never keeps a
            // top-three look after moving to a lower rank.
            if (position == 0) {
                binding.iconView.setImageResource(R.drawable.ic_index_num01);
                binding.authorView.setTextColor(Color.parseColor("#ffffff"));
            } else if (position == 1) {
                binding.iconView.setImageResource(R.drawable.ic_index_num02);
                binding.authorView.setTextColor(Color.parseColor("#ffffff"));
            } else if (position == 2) {
                binding.iconView.setImageResource(R.drawable.ic_index_num03);
                binding.authorView.setTextColor(Color.parseColor("#ffffff"));
            } else {
                binding.iconView.setImageResource(R.drawable.ic_index_num);
                binding.authorView.setTextColor(Color.parseColor("#333333"));
            }
            // Applies the setData binding now rather than on the next frame, so a reused row is
            // not drawn with the previous item's values.
            binding.executePendingBindings();
        }
    }
}
