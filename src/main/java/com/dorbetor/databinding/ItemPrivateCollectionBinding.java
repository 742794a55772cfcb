/*
 * Declares the view fields and the content setter for a collection list item. A subclass supplies
 * setContent and the binding logic. This class only stores the four views it is given and the
 * current ContentBean in mContent.
 */
package com.dorbetor.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.facebook.drawee.view.SimpleDraweeView;
import com.dorbetor.mvvm.model.entity.SyListmodulesBeanEntity;

public abstract class ItemPrivateCollectionBinding extends ViewDataBinding {
    public SyListmodulesBeanEntity.DataBean.ContentBean mContent;

    public ItemPrivateCollectionBinding(DataBindingComponent _bindingComponent, View _root
        , SimpleDraweeView coverView
        , TextView catenameView
        , TextView classnameView
        , TextView lzinfoView
    ) {
        // The final 0 tells ViewDataBinding that this binding has no observable fields to register
        // listeners on.
        super((Object) _bindingComponent, _root, 0);
        this.coverView = coverView;
        this.catenameView = catenameView;
        this.classnameView = classnameView;
        this.lzinfoView = lzinfoView;
    }
    public abstract void setContent(SyListmodulesBeanEntity.DataBean.ContentBean Content);

    public final SimpleDraweeView coverView;
    public final TextView catenameView;
    public final TextView classnameView;
    public final TextView lzinfoView;
}
