/*
 * A store list entry whose item type is fixed by the constructor used, with the other fields
 * holding the data that type needs. A module entry with a title takes its type from the caller. A
 * single BangData gives type 3, or 9 when a title comes with it. A flow book content entry gives
 * type 5, and the no-argument form gives type 6.
 */
package com.dorbetor.home;

import com.chad.library.adapter.base.entity.MultiItemEntity;
import com.dorbetor.mvvm.model.entity.FlowBooksEntity;
import com.dorbetor.mvvm.model.entity.SyListmodulesBeanEntity;

import java.util.ArrayList;

public class StoreMultipleItem implements MultiItemEntity {
    public final int itemType;
    public SyListmodulesBeanEntity.DataBean dataBean;
    public ArrayList<BangData> bangList;
    public String title;
    public StoreMultipleItem(int itemType, SyListmodulesBeanEntity.DataBean bean, String title) {
        this.itemType = itemType;
        dataBean = bean;
        this.title = title;
    }

    public StoreMultipleItem(BangData bangData) {
        itemType = 3;
        // bangList is always null at this point, so each such item starts with a one-element list
        // holding bangData.
        if(bangList == null)bangList = new ArrayList<>();
        bangList.add(bangData);
    }

    public StoreMultipleItem(FlowBooksEntity.DataBean.ContentBean contentBean) {
        itemType = 5;
        this.contentBean = contentBean;
    }

    public FlowBooksEntity.DataBean.ContentBean contentBean;

    public StoreMultipleItem(BangData bangData, String title) {
        itemType = 9;
        this.title = title;
        if(bangList == null)bangList = new ArrayList<>();
        bangList.add(bangData);
    }

    @Override
    public int getItemType() {
        return itemType;
    }

    public StoreMultipleItem() {
        itemType = 6;
    }

    /**
     * Pairs a DataBean with a label string; both are fixed at construction.
     */
    public static class BangData
    {
        public final  String label;
        public final  SyListmodulesBeanEntity.DataBean dataBean;

        public BangData(SyListmodulesBeanEntity.DataBean dataBean, String label) {
            this.label = label;
            this.dataBean = dataBean;
        }
    }
}
