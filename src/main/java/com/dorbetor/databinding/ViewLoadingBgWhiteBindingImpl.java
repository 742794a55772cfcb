/*
 * Concrete binding for a layout with no variables or expressions. Its only state is mDirtyFlags:
 * invalidateAll sets it and schedules a rebind, executeBindings just clears it, and
 * hasPendingBindings reports whether it is non-zero.
 */
package com.dorbetor.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;

import androidx.databinding.DataBindingComponent;

import com.dorbetor.R;

public class ViewLoadingBgWhiteBindingImpl extends ViewLoadingBgWhiteBinding  {

    /**
     * Maps R.id.loadingview to 1 and R.id.loading to 2, filled once when the class loads.
     */
    public static final SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.loadingview, 1);
        sViewsWithIds.put(R.id.loading, 2);
    }

    public ViewLoadingBgWhiteBindingImpl(DataBindingComponent bindingComponent, View root, ImageView bgImage) {
        super(bindingComponent, root, bgImage);
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        // Reports every variable id as accepted, though no value is stored or bound.
        return true;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public void executeBindings() {
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }

    public long mDirtyFlags;
}
