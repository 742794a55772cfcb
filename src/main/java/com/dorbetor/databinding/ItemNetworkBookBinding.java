/*
 * Abstract binding for a network-book item that holds the cover image view, TextViews for the
 * category name and class name, the lzInfo view and the content bean they show. The constructor
 * registers no observable local fields. Subclasses implement setContentBean to store the bean and
 * schedule a rebind.
 */
package com.dorbetor.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.facebook.drawee.view.SimpleDraweeView;
import com.dorbetor.mvvm.model.entity.SyListmodulesBeanEntity;

public abstract class ItemNetworkBookBinding extends ViewDataBinding {

    public final SimpleDraweeView coverView;
    public final TextView cateNameView;
    public final TextView classNameView;
    public final TextView lzInfoView;
    public SyListmodulesBeanEntity.DataBean.ContentBean mContentBean;

    public ItemNetworkBookBinding(DataBindingComponent bindingComponent, View root, SimpleDraweeView coverView
            , TextView cateNameView
            , TextView classNameView
            , TextView lzInfoView
    ) {
        super((Object) bindingComponent, root, 0);
        this.coverView = coverView;
        this.cateNameView = cateNameView;
        this.classNameView = classNameView;
        this.lzInfoView = lzInfoView;
    }

    public abstract void setContentBean(SyListmodulesBeanEntity.DataBean.ContentBean ContentBean);
}
