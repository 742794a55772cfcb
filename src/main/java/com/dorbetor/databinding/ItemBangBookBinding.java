/*
 * Keeps final references to one ranking row: a cover image, a rank image and text, and hot,
 * category and lz info texts. It also has a @Bindable content bean that is set through an abstract
 * setter.
 */
package com.dorbetor.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;
import com.dorbetor.mvvm.model.entity.SyListmodulesBeanEntity;
import com.facebook.drawee.view.SimpleDraweeView;

public abstract class ItemBangBookBinding extends ViewDataBinding {
  public final SimpleDraweeView ivCover;

  public final ImageView ivRank;

  public final TextView tvHot;

  public final TextView tvCateName;

  public final TextView tvLzInfo;

  public final TextView tvRank;

  @Bindable
  protected SyListmodulesBeanEntity.DataBean.ContentBean mContent;

  /**
   * Abstract, so the class cannot be instantiated directly and any concrete subclass must supply
   * this method; the protected mContent field is open to it for holding the bean.
   */
  public abstract void setContent(SyListmodulesBeanEntity.DataBean.ContentBean content);

  public ItemBangBookBinding(DataBindingComponent component,
      View view,
      SimpleDraweeView ivCover,
      ImageView ivRank,
      TextView tvHot,
      TextView tvCateName,
      TextView tvLzInfo,
      TextView tvRank) {
    super((Object) component, view, 0);
    this.ivCover = ivCover;
    this.ivRank = ivRank;
    this.tvHot = tvHot;
    this.tvCateName = tvCateName;
    this.tvLzInfo = tvLzInfo;
    this.tvRank = tvRank;
  }
}
