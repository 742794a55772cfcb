/*
 * Binding base for the dialog_list layout; it passes its component, root view and local field
 * count straight to ViewDataBinding.
 */
package com.yy.somepop.databinding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

public abstract class DialogListBinding extends ViewDataBinding {

    public DialogListBinding(Object _bindingComponent, View _root, int _localFieldCount
                              ) {
        super(_bindingComponent, _root, _localFieldCount);
    }
}
