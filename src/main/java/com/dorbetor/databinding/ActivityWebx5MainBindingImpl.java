/*
 * Concrete binding for the container layout with no binding expressions. setVariable accepts a
 * NetWorkViewModel under id 41 without keeping it, and executeBindings only clears the dirty bits.
 * The constructor does not call invalidateAll, so hasPendingBindings stays false until something
 * does.
 */
package com.dorbetor.databinding;

import android.view.View;
import android.widget.FrameLayout;

import androidx.databinding.DataBindingComponent;

import com.dorbetor.mvvm.viewmodel.NetWorkViewModel;

public class ActivityWebx5MainBindingImpl extends ActivityWebx5MainBinding {

    public ActivityWebx5MainBindingImpl(DataBindingComponent bindingComponent, View root, FrameLayout container) {
        super(bindingComponent, root, container);
    }

    @Override
    public final void invalidateAll() {
        synchronized(this) {
                // 0x2 is the only bit this class sets, and nothing but hasPendingBindings reads
                // it.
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
        if (41 == variableId) {
            // the view model is accepted but not bound
            NetWorkViewModel viewModel = (NetWorkViewModel) variable;
        }
        else {
            // Any id other than 41 is reported as not handled.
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
            // No views to update, so a rebind just marks the binding clean.
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    public long mDirtyFlags;
}
