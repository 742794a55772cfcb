/*
 * Binding with no view updates: it accepts ids 41 and 10 without keeping either value, watches no
 * observables, and its executeBindings only clears the bit that invalidateAll sets.
 */
package com.dorbetor.databinding;

import android.view.View;

import androidx.annotation.Nullable;

import com.dorbetor.mvvm.ui.activity.GooglePayActivity;
import com.dorbetor.mvvm.viewmodel.GooglePayActivityViewModel;

public class ActivityOnePxBindingImpl extends ActivityOnePxBinding {

    /**
     * localFieldCount is passed through unchanged; nothing here registers an observable, and
     * onFieldChange returns false for every call.
     */
    public ActivityOnePxBindingImpl(Object bindingComponent, View root, int localFieldCount) {
        super(bindingComponent, root, localFieldCount);
    }

    @Override
    public final void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x4L;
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
    public final boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
            // both variables are only type-checked, not kept
            if (41 == variableId) {
                GooglePayActivityViewModel viewModel = (GooglePayActivityViewModel) variable;
            }
            else if (10 == variableId) {
                GooglePayActivity.ClickProxy clickProxy = (GooglePayActivity.ClickProxy) variable;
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
                mDirtyFlags = 0;
            }
        }
        // dirty flag
        public long mDirtyFlags;
        /* flag mapping
            flag 2 (0x4L): null
        flag mapping end*/
    }
