/*
 * Carries only a list item type for a multi-type list adapter, using the same three type constants
 * and values as SyBookShelfEntity.
 */
package com.dorbetor.mvvm.model.entity;

import com.chad.library.adapter.base.entity.MultiItemEntity;

/**
 * 描述：书架书籍实体类
 */
public class SyBookShelfMultipleEntity implements MultiItemEntity {

    public static final int ITEM_SHELF_NORMAL = 1;//普通类型
    public static final int ITEM_SHELF_AD = 2;//广告
    public static final int ITEM_SHELF_GROUP = 3;//分组

    /**
     * Set once in the constructor and returned by getItemType; there is no setter.
     */
    private int itemType;//条目

    public SyBookShelfMultipleEntity(int itemType) {
        this.itemType = itemType;
    }


    /**
     * @return 获取条目类型
     */
    @Override
    public int getItemType() {
        return itemType;
    }

}
