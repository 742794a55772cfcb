/*
 * Item click listener for BaseQuickAdapter lists that calls sy_onNoDoubleItemClick only when
 * SyNoDoubleClickUtils accepts the click, so it shares one 1000 ms window with
 * SyOnDoubleClickListener.
 */
package com.dorbetor.mvvm.ui.view;

import android.view.View;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.listener.OnItemClickListener;

public abstract class SyOnDoubleItemClickListener implements OnItemClickListener {

    @Override
    public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
        if (!SyNoDoubleClickUtils.sy_isFastDoubleClick()) {
            sy_onNoDoubleItemClick(adapter, view, position);
        }
    }

    public abstract void sy_onNoDoubleItemClick(BaseQuickAdapter adapter, View view, int position);

}
