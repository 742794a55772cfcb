/*
 * Abstract binding for a list item that has one TextView; mText holds the bound string, and the
 * subclass's setText stores it and schedules a rebind.
 */
package com.yy.somepop.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

public abstract class ItemListBinding extends ViewDataBinding {
    public String mText;
    public final TextView textView;

    public ItemListBinding(DataBindingComponent _bindingComponent, View _root
        , TextView textView
    ) {
        super((Object) _bindingComponent, _root, 0);
        this.textView = textView;
    }
    public abstract void setText(String text);
}
