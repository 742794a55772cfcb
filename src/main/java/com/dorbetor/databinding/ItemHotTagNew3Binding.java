/*
 * Abstract base for a hot-tag item binding that adds only a constructor passing its arguments to
 * ViewDataBinding.
 */
package com.dorbetor.databinding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

abstract public class ItemHotTagNew3Binding extends ViewDataBinding{

    public ItemHotTagNew3Binding(Object bindingComponent, View root, int localFieldCount) {
        super(bindingComponent, root, localFieldCount);
    }
}
