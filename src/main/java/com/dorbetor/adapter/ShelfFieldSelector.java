package com.dorbetor.adapter;

import com.dorbetor.mvvm.model.entity.SyBookShelfEntity;

import java.util.function.Function;

/**
 * Key extractor for sorting shelf entries; the type picks the field.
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
            // Types 3 to 5 are the group detail dialog's sort keys, 6 to 8 the shelf's and 9 onwards
            // the new group's: pinned first, then pin time (size), then add time.
            case 3:
            case 6:
            case 9: {
                return entity.getBookShelf().pinned;
            }
            case 4:
            case 7:
            case 10: {
                return entity.getBookShelf().size;
            }
            // Any other value, negatives included, falls through to the add time.
            default: {
                return entity.getBookShelf().addTime;
            }
        }
    }
}
