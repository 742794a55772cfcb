/*
 * Abstract binding for a masterpiece item that holds the cover image view, a category-name
 * TextView, the lzInfo view and the content bean shown in them. A local field count of 0 means no
 * observable fields are watched. Subclasses implement setContentBean to store the bean and
 * schedule a rebind.
 */
package com.dorbetor.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.facebook.drawee.view.SimpleDraweeView;
import com.dorbetor.mvvm.model.entity.SyListmodulesBeanEntity;

public abstract class ItemNewMasterpieceBinding extends ViewDataBinding {

    public final SimpleDraweeView coverView;
    public final TextView catenameView;
    public final TextView lzInfoView;
    public SyListmodulesBeanEntity.DataBean.ContentBean mContentBean;

    public ItemNewMasterpieceBinding(DataBindingComponent bindingComponent, View root, SimpleDraweeView coverView
            , TextView catenameView
            , TextView lzInfoView
    ) {
        super((Object) bindingComponent, root, 0);
        this.coverView = coverView;
        this.catenameView = catenameView;
        this.lzInfoView = lzInfoView;
    }

    public abstract void setContentBean(SyListmodulesBeanEntity.DataBean.ContentBean ContentBean);
}
