/*
 * Abstract ViewDataBinding subtype with no view fields; its constructor only forwards the
 * component, root and field count.
 */
package com.dorbetor.databinding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

public abstract class FragmentDownloadBinding extends ViewDataBinding {
    public FragmentDownloadBinding(Object _bindingComponent, View _root, int _localFieldCount) {
        super(_bindingComponent, _root, _localFieldCount);
    }
}
