/*
 * Binding for a hot-tag item layout with no bound data. It tracks only a one-bit dirty flag, which
 * invalidateAll sets and executeBindings clears, and the static table pairs three view ids with
 * slots 1 to 3.
 */
package com.dorbetor.databinding;

import android.util.SparseIntArray;
import android.view.View;

import com.dorbetor.R;

public class ItemHotTagNew3BindingImpl extends ItemHotTagNew3Binding {

    public static final SparseIntArray sViewsWithIds = new SparseIntArray();

    public long dirtyFlags;

    static {
        sViewsWithIds.put(R.id.rl_type_4, 1);
        sViewsWithIds.put(R.id.text_view_type4, 2);
        sViewsWithIds.put(R.id.iv_hot_tag_type4, 3);
    }

    public ItemHotTagNew3BindingImpl(Object bindingComponent, View view, int localFieldCount) {
        super(bindingComponent, view, localFieldCount);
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
        // The flag is set before the rebind is requested, so hasPendingBindings already reports
        // true when the scheduled pass runs.
        requestRebind();
    }

    @Override
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public final boolean setVariable(int variableId, Object object) {
        return true;
    }
}
