/*
 * Binds ranking-list books through data binding on BaseQuickAdapter. Each row gets the content
 * bean, a localized hit count, a rank number and a distinct image for the first three places.
 * Tapping the cover area calls goToRead with the item and its holder position when a listener is
 * set.
 */
package com.dorbetor.adapter;

import android.view.View;
import android.widget.ImageView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseDataBindingHolder;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.dorbetor.R;
import com.dorbetor.databinding.ItemBangBookBinding;
import com.dorbetor.mvvm.model.entity.SyListmodulesBeanEntity;
import com.dorbetor.mvvm.ui.view.SyOnDoubleClickListener;
import com.dorbetor.utils.Tools;

/**
 * description: 首页榜单
 */
public class HomeBangDataBindingAdapter extends BaseQuickAdapter<Object, BaseDataBindingHolder> {

    public onItemClickListener itemClickListener;

    public HomeBangDataBindingAdapter() {
        super(R.layout.item_bang_book);
    }

    @Override
    public void convert(BaseDataBindingHolder baseViewHolder, Object object) {
        BaseDataBindingHolder holder = (BaseDataBindingHolder) baseViewHolder;
        // The adapter is typed to Object, so each element is cast here. Any element that is not a
        // ContentBean throws ClassCastException.
        final SyListmodulesBeanEntity.DataBean.ContentBean item = (SyListmodulesBeanEntity.DataBean.ContentBean) object;
        final int layoutPosition = holder.getLayoutPosition();
        ItemBangBookBinding dataBinding = (ItemBangBookBinding) holder.getDataBinding();
        if (dataBinding != null) {
            dataBinding.setContent(item);
            String hot = item.getTotal_hit() + "热度";
            dataBinding.tvHot.setText(Tools.localizeForCurrentLocale(hot));
            //获取当前item的实际位置
            int itemPosition = getItemPosition(item);
            dataBinding.tvRank.setText(itemPosition + 1 + "");
            ImageView ivRanking = dataBinding.ivRank;
            if (itemPosition == 0) {
                ivRanking.setImageResource(R.drawable.rank_index_drawable_1);
            } else if(itemPosition == 1){
                ivRanking.setImageResource(R.drawable.rank_index_drawable_2);
            } else if(itemPosition == 2){
                ivRanking.setImageResource(R.drawable.rank_index_drawable_3);
            } else {
                ivRanking.setImageResource(R.drawable.rank_index_drawable_normal);
            }
            //跳转到阅读页
            holder.getView(R.id.rl_all_books_cover).setOnClickListener(new SyOnDoubleClickListener() {
                @Override
                public void sy_onNoDoubleClick(View v) {
                    if (itemClickListener != null) {
                        // Passes layoutPosition, captured at bind time, which need not equal the
                        // index used for the rank.
                        itemClickListener.goToRead(item, layoutPosition);
                    }
                }
            });
            // Applies the binding at once, so the row shows this item before it is drawn.
            dataBinding.executePendingBindings();
        }
    }

    public interface onItemClickListener {
        void goToRead(SyListmodulesBeanEntity.DataBean.ContentBean item, int position);
    }

}
