/*
 * Declares the six views of a search recommendation item: title, intro, icon, cover, container and
 * author. It also declares the abstract setData that subclasses implement to bind a
 * RecommendSearchBean.Data, which is kept in mData. The constructor only stores the views it is
 * given.
 */
package com.dorbetor.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.facebook.drawee.view.SimpleDraweeView;
import com.dorbetor.mvvm.model.entity.RecommendSearchBean;

public abstract class ItemRecommendSearchBinding extends ViewDataBinding {
    public RecommendSearchBean.Data mData;

    public ItemRecommendSearchBinding(DataBindingComponent _bindingComponent, View _root
        , TextView titleView
        , TextView introView
        , ImageView iconView
        , SimpleDraweeView coverView
        , RelativeLayout container
        , TextView authorView
    ) {
        // The 0 passed to ViewDataBinding means this binding has no observable fields, so this
        // base registers no field listeners.
        super((Object) _bindingComponent, _root, 0);
        this.titleView = titleView;
        this.introView = introView;
        this.iconView = iconView;
        this.coverView = coverView;
        this.container = container;
        this.authorView = authorView;
    }
    public abstract void setData(RecommendSearchBean.Data Data);

    public final TextView titleView;
    public final TextView introView;
    public final ImageView iconView;
    public final SimpleDraweeView coverView;
    public final RelativeLayout container;
    public final TextView authorView;
}
