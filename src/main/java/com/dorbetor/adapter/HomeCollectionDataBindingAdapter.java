/*
 * Binds private-collection entries through data binding. Each row gets the content bean, a
 * serial-status label and a localized character count. A click listener is attached to the cover
 * area, but its callback does nothing.
 */
package com.dorbetor.adapter;

import android.view.View;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseDataBindingHolder;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.dorbetor.R;
import com.dorbetor.databinding.ItemPrivateCollectionBinding;
import com.dorbetor.mvvm.model.entity.SyListmodulesBeanEntity;
import com.dorbetor.mvvm.ui.view.SyOnDoubleClickListener;
import com.dorbetor.utils.StringUtils;
import com.dorbetor.utils.Tools;

/**
 * 私人珍藏
 */
public class HomeCollectionDataBindingAdapter extends BaseQuickAdapter<Object, BaseDataBindingHolder> {

    public final static int DEFAULT_TYPE = 0;

    public HomeCollectionDataBindingAdapter() {
        super(R.layout.item_private_collection);
    }

    @Override
    public void convert(BaseDataBindingHolder baseViewHolder, Object object) {
        BaseDataBindingHolder holder = (BaseDataBindingHolder) baseViewHolder;
        // Elements are cast from Object, so the data list must hold ContentBean items.
        final SyListmodulesBeanEntity.DataBean.ContentBean item = (SyListmodulesBeanEntity.DataBean.ContentBean) object;
        ItemPrivateCollectionBinding dataBinding = (ItemPrivateCollectionBinding) holder.getDataBinding();
        final int layoutPosition = holder.getLayoutPosition();
        if (dataBinding != null) {
            dataBinding.setContent(item);
            // Only the exact string 1 selects the finished label; any other value shows the
            // ongoing label. A null value throws here.
            if (item.getLzinfo().equals("1")) {
                dataBinding.catenameView.setText(Tools.localizeForCurrentLocale("已完结"));
            } else {
                dataBinding.catenameView.setText(Tools.localizeForCurrentLocale("连载中"));
            }

            // The count is formatted by StringUtils.formatWanString, given the 字 suffix, and then
            // localized as one string.
            holder.setText(R.id.iv_charNum, Tools.localizeForCurrentLocale(StringUtils.formatWanString(item.getCharnum()) + "字"));

            holder.getView(R.id.rl_all_books_cover).setOnClickListener(new SyOnDoubleClickListener() {
                @Override
                public void sy_onNoDoubleClick(View v) {
                    // 点击暂无处理
                }
            });
            // Pushes the binding immediately, so the row shows this item before layout.
            dataBinding.executePendingBindings();
        }
    }

    public interface onItemClickListener {
    }
}
