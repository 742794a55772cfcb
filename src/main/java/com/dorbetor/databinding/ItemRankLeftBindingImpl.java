/*
 * Supplies the binding hooks for the rank left item's single text view. It keeps a dirty mask,
 * accepts variable id 13 and clears the mask in executeBindings, but it writes no data into any
 * view.
 */
package com.dorbetor.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;

import com.dorbetor.R;
import com.dorbetor.mvvm.model.entity.SyListmodulesBeanEntity;

public class ItemRankLeftBindingImpl extends ItemRankLeftBinding {

    public static final android.util.SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new android.util.SparseIntArray();
        // Maps tv_left to slot 1 in a static table that is built once when the class loads.
        sViewsWithIds.put(R.id.tv_left, 1);
    }

    public ItemRankLeftBindingImpl(DataBindingComponent bindingComponent, View root, TextView leftView) {
        super(bindingComponent, root, leftView);
    }

    @Override
    public final void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public final boolean setVariable(int variableId, Object variable)  {
        boolean variableSet = true;
        // Id 13 is reported as handled, and a non-null value that is not a DataBean throws at the
        // cast; every other id returns false.
        if (13 == variableId) {
            SyListmodulesBeanEntity.DataBean data = (SyListmodulesBeanEntity.DataBean) variable;
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public final void executeBindings() {
        synchronized(this) {
            // Clearing the mask makes hasPendingBindings return false after a pass, whether or not
            // invalidateAll started it.
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    public long mDirtyFlags;
    /* flag mapping
        flag 0 (0x1L): Data
        flag 1 (0x2L): null
    flag mapping end*/
}
