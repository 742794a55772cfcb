/*
 * Abstract base that only forwards the binding component, root view and observed-field count to
 * ViewDataBinding.
 */
package com.dorbetor.databinding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

public abstract class ActivityOnePxBinding extends ViewDataBinding {

    // 构造方法
    public ActivityOnePxBinding(Object _bindingComponent, View _root, int _localFieldCount) {
        super(_bindingComponent, _root, _localFieldCount);
    }
}
