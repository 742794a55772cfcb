/*
 * Binding base for the loading dialog; it keeps its loading layout and tells ViewDataBinding there
 * are zero observed local fields.
 */
package com.yy.somepop.databinding;

import android.view.View;
import android.widget.LinearLayout;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

public abstract class DialogLodingBinding extends ViewDataBinding {
    public final LinearLayout loadingLayout;

    public DialogLodingBinding(DataBindingComponent _bindingComponent, View _root
        , LinearLayout loadingLayout
        ) {
        super((Object) _bindingComponent, _root, 0);
        this.loadingLayout = loadingLayout;
    }
}
