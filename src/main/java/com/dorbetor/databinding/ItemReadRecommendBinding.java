/*
 * Declares the views and the content setter for a read recommendation item. The constructor stores
 * the cover, catename text, layout and VIP icon views. Subclasses implement setContent for a
 * ListModuleEntity ContentBean, which is kept in mContent.
 */
package com.dorbetor.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.facebook.drawee.view.SimpleDraweeView;
import com.dorbetor.mvvm.model.entity.ListModuleEntity;

public abstract class ItemReadRecommendBinding extends ViewDataBinding {
    public ListModuleEntity.DataBean.ContentBean mContent;

    public ItemReadRecommendBinding(DataBindingComponent _bindingComponent, View _root
        , SimpleDraweeView coverView
        , TextView catenameView
        , LinearLayout layout
        , ImageView vipIconView
    ) {
        // Passing 0 observable fields means no field listeners are registered for this binding.
        super((Object) _bindingComponent, _root, 0);
        this.coverView = coverView;
        this.catenameView = catenameView;
        this.layout = layout;
        this.vipIconView = vipIconView;
    }
    public abstract void setContent(ListModuleEntity.DataBean.ContentBean Content);

    public final SimpleDraweeView coverView;
    public final TextView catenameView;
    public final LinearLayout layout;
    public final ImageView vipIconView;
}
