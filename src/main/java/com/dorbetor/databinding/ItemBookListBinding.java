/*
 * Holds the state for a book-list row binding: one ShuDanListEntity.DataBean variable and its
 * title TextView, while a subclass's setDataBean stores the bean and schedules the view update.
 */
package com.dorbetor.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.dorbetor.mvvm.model.entity.ShuDanListEntity;

public abstract class ItemBookListBinding extends ViewDataBinding {
  public ShuDanListEntity.DataBean mDataBean;

  public final TextView titleView;

  public ItemBookListBinding(DataBindingComponent _bindingComponent, View _root,
      TextView titleView) {
    // No observable local fields are registered.
    super((Object) _bindingComponent, _root, 0);
    this.titleView = titleView;
  }

  public abstract void setDataBean(ShuDanListEntity.DataBean dataBean);
}
