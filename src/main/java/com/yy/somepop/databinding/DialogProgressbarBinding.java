/*
 * Binding base for the dialog_progressbar layout; it passes its component, root view and local
 * field count straight to ViewDataBinding.
 */
package com.yy.somepop.databinding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

public abstract class DialogProgressbarBinding extends ViewDataBinding {

    public DialogProgressbarBinding(Object _bindingComponent, View _root, int _localFieldCount
                              ) {
        super(_bindingComponent, _root, _localFieldCount);
    }
}
