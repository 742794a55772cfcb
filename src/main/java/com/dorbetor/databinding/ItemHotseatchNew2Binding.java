/*
 * Abstract binding for a hot-search item that holds one TextView and the data bean whose name the
 * implementation writes into it; it declares no observable local fields.
 */
package com.dorbetor.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.dorbetor.mvvm.model.entity.SearchHotCateEntity;

public abstract class ItemHotseatchNew2Binding extends ViewDataBinding {

    public final TextView textView;
    public SearchHotCateEntity.DataBean mDataBean;

    public ItemHotseatchNew2Binding(DataBindingComponent bindingComponent, View root, TextView textView
    ) {
        super((Object) bindingComponent, root, 0);
        this.textView = textView;
    }
}
