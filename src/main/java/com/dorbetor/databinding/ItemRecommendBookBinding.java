/*
 * Declares the cover, name and intro views of a recommended book item and the abstract setContent
 * that subclasses implement. That setter binds a SyListmodulesBeanEntity ContentBean, which is
 * held in mContent.
 */
package com.dorbetor.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.facebook.drawee.view.SimpleDraweeView;
import com.dorbetor.mvvm.model.entity.SyListmodulesBeanEntity;

public abstract class ItemRecommendBookBinding extends ViewDataBinding {
    public SyListmodulesBeanEntity.DataBean.ContentBean mContent;

    public ItemRecommendBookBinding(DataBindingComponent _bindingComponent, View _root
        , SimpleDraweeView coverView
        , TextView nameView
        , TextView introView
    ) {
        // The 0 passed up means this binding declares no observable fields, so there are no field
        // listeners to register.
        super((Object) _bindingComponent, _root, 0);
        this.coverView = coverView;
        this.nameView = nameView;
        this.introView = introView;
    }
    public abstract void setContent(SyListmodulesBeanEntity.DataBean.ContentBean Content);

    public final SimpleDraweeView coverView;
    public final TextView nameView;
    public final TextView introView;
}
