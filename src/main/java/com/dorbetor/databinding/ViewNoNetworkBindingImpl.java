/*
 * Concrete binding that accepts two variable ids but binds nothing from them. mDirtyFlags is the
 * only state: invalidateAll sets it and requests a rebind, executeBindings resets it to zero, and
 * hasPendingBindings is true while it is non-zero.
 */
package com.dorbetor.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;

import com.dorbetor.R;
import com.dorbetor.base.BaseActivity;
import com.dorbetor.base.BaseViewModel;

public class ViewNoNetworkBindingImpl extends ViewNoNetworkBinding  {

    /**
     * Maps three layout ids to 1, 2 and 3, filled once when the class loads.
     */
    public static final SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.error_page, 1);
        sViewsWithIds.put(R.id.errror_describe, 2);
        sViewsWithIds.put(R.id.tv_retry, 3);
    }

    public ViewNoNetworkBindingImpl(DataBindingComponent bindingComponent, View root, TextView errorText) {
        super(bindingComponent, root, errorText);
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // This binding sets bit 0x4 instead of 1; hasPendingBindings only tests for
                // non-zero, so any set bit counts as pending.
                mDirtyFlags = 0x4L;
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
        boolean variableSet = true;
        // the casts only check the type of the given variable; nothing is stored
        switch(variableId) {
            // Ids 12 and 11 leave variableSet true, and a value of the wrong type throws
            // ClassCastException here. Any other id returns false, telling the caller the variable
            // was not taken.
            case 12:
                BaseViewModel baseViewModel = (BaseViewModel) variable;
                break;
            case 11:
                BaseActivity baseActivity = (BaseActivity) variable;
                break;
            default:
                variableSet = false;
        }
            return variableSet;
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
