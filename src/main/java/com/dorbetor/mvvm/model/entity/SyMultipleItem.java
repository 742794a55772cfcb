/*
 * Wraps one row for BaseRecyclerViewAdapterHelper's multi-type adapters. The adapter calls
 * getItemType to pick a row layout, and data and title carry what the row shows.
 */
package com.dorbetor.mvvm.model.entity;

import com.chad.library.adapter.base.entity.MultiItemEntity;

public class SyMultipleItem implements MultiItemEntity {
    /**
     * FIND and AD are the only type values declared here. The constructor accepts any int and
     * doesn't check it against them.
     */
    public static final int FIND = 1;
    public static final int AD = 2;
    private int itemType;
    private SyFlowBooksEntity.DataBean.ContentBean data;
    private String title;

    /**
     * itemType has no setter, so a row's type is fixed at construction. Changing a row's layout
     * means building a new item.
     */
    public SyMultipleItem(int itemType) {
        this.itemType = itemType;
    }

    public String getTitle() {
        return title;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public SyFlowBooksEntity.DataBean.ContentBean getData() {
        return data;
    }

    public void setData(SyFlowBooksEntity.DataBean.ContentBean data) {
        this.data = data;
    }

    @Override
    public int getItemType() {
        return itemType;
    }
}
