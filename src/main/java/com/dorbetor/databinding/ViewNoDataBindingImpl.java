package com.dorbetor.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;

import androidx.databinding.DataBindingComponent;

import com.dorbetor.R;

/**
 * Concrete binding with no variables or expressions to evaluate. invalidateAll marks mDirtyFlags
 * and requests a rebind, executeBindings only resets the flag, and hasPendingBindings is true
 * while the flag is non-zero, so one invalidate leads to one empty rebind.
 */
public class ViewNoDataBindingImpl extends ViewNoDataBinding  {

    /**
     * Three layout ids mapped to 1, 2 and 3 in the order they are put, filled once at class load.
     */
    public static final SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.error_page, 1);
        sViewsWithIds.put(R.id.errror_describe, 2);
        sViewsWithIds.put(R.id.tv_retry_error, 3);
    }

    public ViewNoDataBindingImpl(DataBindingComponent bindingComponent, View root, LinearLayout noDataLayout) {
        super(bindingComponent, root, noDataLayout);
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x1L is the same value as 1, the only dirty bit this binding uses.
                mDirtyFlags = 0x1L;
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
        // Every id is reported as set even though no value is stored.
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
