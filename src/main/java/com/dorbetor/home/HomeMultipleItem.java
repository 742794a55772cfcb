/*
 * A list entry whose item type is always 0, because itemType is a constant field.
 */
package com.dorbetor.home;

import com.chad.library.adapter.base.entity.MultiItemEntity;

public class HomeMultipleItem implements MultiItemEntity {
    private final int itemType = 0;

    @Override
    public int getItemType() {
        return itemType;
    }
}
