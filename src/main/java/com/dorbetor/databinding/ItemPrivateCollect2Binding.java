/*
 * Abstract binding for a private-collection item that holds the cover image view, the
 * category-name and class-name TextViews, the lzInfo view and the content bean they display. The
 * constructor passes a local field count of 0, so no observable fields are tracked. Subclasses
 * implement setContentBean to store the bean and schedule a rebind.
 */
package com.dorbetor.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.facebook.drawee.view.SimpleDraweeView;
import com.dorbetor.mvvm.model.entity.SyListmodulesBeanEntity;

public abstract class ItemPrivateCollect2Binding extends ViewDataBinding {

    public final SimpleDraweeView coverView;
    public final TextView catenameView;
    public final TextView classNameView;
    public final TextView lzInfoView;
    public SyListmodulesBeanEntity.DataBean.ContentBean mContentBean;

    public ItemPrivateCollect2Binding(DataBindingComponent bindingComponent, View root, SimpleDraweeView coverView
            , TextView catenameView
            , TextView classNameView
            , TextView lzInfoView
    ) {
        super((Object) bindingComponent, root, 0);
        this.coverView = coverView;
        this.catenameView = catenameView;
        this.classNameView = classNameView;
        this.lzInfoView = lzInfoView;
    }

    public abstract void setContentBean(SyListmodulesBeanEntity.DataBean.ContentBean ContentBean);
}
