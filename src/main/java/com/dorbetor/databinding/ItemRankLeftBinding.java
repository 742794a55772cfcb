/*
 * Holds the single text view of a rank list's left item for subclasses that bind it; no variables
 * or setters are declared here.
 */
package com.dorbetor.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

public abstract class ItemRankLeftBinding extends ViewDataBinding {

    public ItemRankLeftBinding(DataBindingComponent _bindingComponent, View _root
        , TextView leftView
    ) {
        super((Object) _bindingComponent, _root, 0);
        this.leftView = leftView;
    }

    public final TextView leftView;
}
