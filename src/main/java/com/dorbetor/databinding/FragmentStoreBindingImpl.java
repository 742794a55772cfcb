/*
 * Binds a store layout with no views, variables or expressions. Its only state is mDirtyFlags,
 * which invalidateAll sets, executeBindings clears and hasPendingBindings reads.
 */
package com.dorbetor.databinding;

import android.view.View;

public class FragmentStoreBindingImpl extends FragmentStoreBinding  {

    public FragmentStoreBindingImpl(Object bindingComponent, View root, int localFieldCount) {
        super(bindingComponent, root, localFieldCount);
    }

    @Override
    public final void executeBindings() {
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }

    public long mDirtyFlags;

    @Override
    public final void invalidateAll() {
        synchronized(this) {
                // Any non-zero value marks pending work, and bit 0x1 is the only bit used.
                mDirtyFlags = 0x1L;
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
        // every variable is accepted and ignored
        return true;
    }

    @Override
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No fields are observed, so only invalidateAll can make this binding pending.
        return false;
    }
}
