/*
 * Binding for a hot-tag item layout that binds no data. It only tracks one dirty flag, so the data
 * binding runtime can tell whether a rebind is pending, and each rebind just clears that flag. The
 * static table pairs ten view ids with slot indexes 1 to 10.
 */
package com.dorbetor.databinding;

import android.util.SparseIntArray;
import android.view.View;

import com.dorbetor.R;

public class ItemHotTagNew2BindingImpl extends ItemHotTagNew2Binding {

    public static final SparseIntArray sViewsWithIds = new SparseIntArray();

    /**
     * Holds 0 when nothing is pending and 1 after invalidateAll asks for a rebind; it is read and
     * written only under the instance lock.
     */
    public long dirtyFlags;

    static {
        sViewsWithIds.put(R.id.text_view, 1);
        sViewsWithIds.put(R.id.rl_type_4, 2);
        sViewsWithIds.put(R.id.text_view_type4, 3);
        sViewsWithIds.put(R.id.iv_hot_tag_type4, 4);
        sViewsWithIds.put(R.id.rl_type_2, 5);
        sViewsWithIds.put(R.id.text_view_type2, 6);
        sViewsWithIds.put(R.id.iv_hot_tag_type2, 7);
        sViewsWithIds.put(R.id.rl_type_3, 8);
        sViewsWithIds.put(R.id.text_view_type3, 9);
        sViewsWithIds.put(R.id.iv_hot_tag_type3, 10);
    }

    public ItemHotTagNew2BindingImpl(Object bindingComponent, View view, int numBindings) {
        super(bindingComponent, view, numBindings);
    }

    @Override
    public final void executeBindings() {
        synchronized (this) {
            dirtyFlags = 0;
        }
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            if (dirtyFlags == 0) {
                return false;
            }
        }
        return true;
    }

    @Override
    public final void invalidateAll() {
        synchronized (this) {
            dirtyFlags = 1;
        }
        requestRebind();
    }

    /**
     * No observable fields are bound, so a field change never triggers a rebind.
     */
    @Override
    public final boolean onFieldChange(int fieldID, Object object, int index) {
        return false;
    }

    @Override
    public final boolean setVariable(int fieldId, Object object) {
        return true;
    }
}
