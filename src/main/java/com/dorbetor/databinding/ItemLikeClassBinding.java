/*
 * Abstract binding for a like-class item holding a RelativeLayout, a TextView and the selected
 * book bean. Subclasses must implement setBookSelect, which the implementation uses to store the
 * bean and schedule the title to be written into the TextView.
 */
package com.dorbetor.databinding;

import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.dorbetor.mvvm.model.entity.BookSelectBean;

public abstract class ItemLikeClassBinding extends ViewDataBinding {

    public final RelativeLayout relativeLayout;
    public final TextView textView;
    public BookSelectBean mBookSelect;

    public ItemLikeClassBinding(DataBindingComponent bindingComponent, View root, RelativeLayout relativeLayout
            , TextView textView
    ) {
        super((Object) bindingComponent, root, 0);
        this.relativeLayout = relativeLayout;
        this.textView = textView;
    }

    public abstract void setBookSelect(BookSelectBean BookSelect);
}
