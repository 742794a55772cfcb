/*
 * Binding for one ranking-list row: the constructor takes direct references to the row's cover
 * image, root layout and its rank, heat, info and name text views, so callers need no view
 * lookups. It also holds the content entry that the layout's expressions read. How that entry is
 * set is left to setContent in a concrete subclass.
 */
package com.dorbetor.databinding;

import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;
import com.dorbetor.mvvm.model.entity.SyListmodulesBeanEntity;
import com.facebook.drawee.view.SimpleDraweeView;

public abstract class ItemRankRightBinding extends ViewDataBinding {
  public final SimpleDraweeView coverView;

  public final RelativeLayout rootLayout;

  public final TextView tvRank;

  public final TextView tvHeat;

  public final TextView tvBookInfo;

  public final TextView tvBookName;

  @Bindable
  protected SyListmodulesBeanEntity.DataBean.ContentBean mContent;

  public abstract void setContent(SyListmodulesBeanEntity.DataBean.ContentBean content);

  public ItemRankRightBinding(DataBindingComponent component,
      View view,
      SimpleDraweeView coverView,
      RelativeLayout rootLayout,
      TextView tvRank,
      TextView tvHeat,
      TextView tvBookInfo,
      TextView tvBookName) {
    // A local field count of 0 means this binding watches no observable objects of its own, so the
    // views change only when a new value is set.
    super((Object) component, view, 0);
    this.coverView = coverView;
    this.rootLayout = rootLayout;
    this.tvRank = tvRank;
    this.tvHeat = tvHeat;
    this.tvBookInfo = tvBookInfo;
    this.tvBookName = tvBookName;
  }
}
