/*
 * Abstract binding for a page-style background item holding an ImageView, the root RelativeLayout
 * and the background entity. Subclasses implement setPageStyleBg to store that entity and schedule
 * a rebind of the item views.
 */
package com.dorbetor.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.dorbetor.mvvm.model.entity.PageStyleBgEntity;

public abstract class ItemPageStyleBinding extends ViewDataBinding {

    public final ImageView imageView;
    public final RelativeLayout rootLayout;
    public PageStyleBgEntity mPageStyleBg;

    public ItemPageStyleBinding(DataBindingComponent bindingComponent, View root, ImageView imageView
            , RelativeLayout rootLayout
    ) {
        super((Object) bindingComponent, root, 0);
        this.imageView = imageView;
        this.rootLayout = rootLayout;
    }

    public abstract void setPageStyleBg(PageStyleBgEntity PageStyleBg);
}
