/*
 * Splash binding with no views, variables or listeners of its own. invalidateAll sets a flag that
 * the next executeBindings clears, so hasPendingBindings is true only between those two calls.
 */
package com.dorbetor.databinding;

import android.view.View;

public class ActivitySplashBindingImpl extends ActivitySplashBinding {

    /**
     * Starts at 0 and the constructor never calls invalidateAll, so nothing is pending until some
     * caller does.
     */
    public long dirtyFlags;

    public ActivitySplashBindingImpl(Object bindingComponent, View root, int localFieldCount) {
        super(bindingComponent, root, localFieldCount);
    }

    @Override
    public final void invalidateAll() {
        synchronized (this) {
                dirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            if (dirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public final boolean setVariable(int variableId, Object variable)  {
        // Returns true for every id and stores nothing.
        boolean variableSet = true;
            return variableSet;
    }

    @Override
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public final void executeBindings() {
        synchronized(this) {
            this.dirtyFlags = 0;
        }
    }
}
