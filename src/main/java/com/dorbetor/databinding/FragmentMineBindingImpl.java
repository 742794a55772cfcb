/*
 * Binds a profile-style screen that has no mapped views, tracking pending work in one dirty-flag
 * word under the instance lock. invalidateAll sets bit 0x2 and schedules a rebind, and
 * executeBindings clears the word. setVariable recognises only id 41.
 */
package com.dorbetor.databinding;

import android.view.View;

import com.dorbetor.mvvm.viewmodel.MineFragmentViewModel;

public class FragmentMineBindingImpl extends FragmentMineBinding  {

    public FragmentMineBindingImpl(Object bindingComponent, View root, int localFieldCount) {
        super(bindingComponent, root, localFieldCount);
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
            // The word starts at 0 and the constructor leaves it there, so this returns false
            // until invalidateAll is called.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public final boolean setVariable(int variableId, Object variable)  {
        boolean variableSet = true;
        // Id 41 is type-checked by the cast: a MineFragmentViewModel or null returns true, and
        // other types throw ClassCastException.
        if (41 == variableId) {
            MineFragmentViewModel viewModel = (MineFragmentViewModel) variable;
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
            // Only clears the flags; no view is written.
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    public long mDirtyFlags;
}
