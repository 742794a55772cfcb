/*
 * Abstract base for the store binding; it adds no views and passes its three arguments straight to
 * ViewDataBinding.
 */
package com.dorbetor.databinding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

public abstract class FragmentStoreBinding extends ViewDataBinding {

    public FragmentStoreBinding(Object _bindingComponent, View _root, int _localFieldCount) {
        super(_bindingComponent, _root, _localFieldCount);
    }
}
