package com.dorbetor.adapter;

import com.dorbetor.mvvm.model.entity.SyBookShelfEntity;
import com.dorbetor.mvvm.ui.dialog.GroupDetailDialog;
import com.dorbetor.mvvm.ui.fragment.ShelfFragment;

import java.util.function.Function;

/**
 * Key extractor for sorting shelf entries; the type picks the field or helper.
 */
public final class ShelfFieldSelector implements Function {
    public final int type;

    public ShelfFieldSelector(int type) {
        this.type = type;
    }

    @Override
    public Object apply(Object o) {
        // The Function is raw, so the result is an Object and callers must cast it to the key type
        // they compare.
        int type = this.type;
        SyBookShelfEntity entity = (SyBookShelfEntity) o;
        switch (type) {
            // Types 0 to 2 return the raw time fields of the entry's shelf record.
            case 0: {
                return entity.getBookShelf().lastReadTime;
            }
            case 1: {
                return entity.getBookShelf().updateTime;
            }
            case 2: {
                return entity.getBookShelf().addTime;
            }
            // Types 3 to 5 use the group detail dialog's helpers, and 6 to 10 the shelf
            // fragment's.
            case 3: {
                return GroupDetailDialog.sortByReadTime(entity);
            }
            case 4: {
                return GroupDetailDialog.sortByUpdateTime(entity);
            }
            case 5: {
                return GroupDetailDialog.sortByAddTime(entity);
            }
            case 6: {
                return ShelfFragment.sortByReadTime(entity);
            }
            case 7: {
                return ShelfFragment.sortByUpdateTime(entity);
            }
            case 8: {
                return ShelfFragment.sortByAddTime(entity);
            }
            case 9: {
                return ShelfFragment.groupSortByReadTime(entity);
            }
            case 10: {
                return ShelfFragment.groupSortByUpdateTime(entity);
            }
            // Any other value, negatives included, falls through to the group add-time helper.
            default: {
                return ShelfFragment.groupSortByAddTime(entity);
            }
        }
    }
}
