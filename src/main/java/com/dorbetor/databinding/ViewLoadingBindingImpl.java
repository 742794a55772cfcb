package com.dorbetor.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;

import androidx.databinding.DataBindingComponent;

import com.dorbetor.R;

/**
 * Concrete binding with no bound variables or expressions. mDirtyFlags is the whole state:
 * invalidateAll sets it and requests a rebind, executeBindings only resets it to zero, and
 * hasPendingBindings is true while it is non-zero.
 */
public class ViewLoadingBindingImpl extends ViewLoadingBinding  {

    /**
     * Holds index 1 for R.id.loadingview and 2 for R.id.loading, built once in the static
     * initializer.
     */
    public static final SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.loadingview, 1);
        sViewsWithIds.put(R.id.loading, 2);
    }

    public ViewLoadingBindingImpl(DataBindingComponent bindingComponent, View root, ImageView loadingImage) {
        super(bindingComponent, root, loadingImage);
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
        // Returns true for any id, so callers see every variable as accepted although nothing is
        // kept.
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
