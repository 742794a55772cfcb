/*
 * Abstract binding base that keeps the noDataLayout view passed by its subclass and registers zero
 * observable fields with ViewDataBinding.
 */
package com.dorbetor.databinding;

import android.view.View;
import android.widget.LinearLayout;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

public abstract class ViewNoDataBinding extends ViewDataBinding {
  public final LinearLayout noDataLayout;

  public ViewNoDataBinding(DataBindingComponent _bindingComponent, View _root,
      LinearLayout noDataLayout) {
    super((Object) _bindingComponent, _root, 0);
    this.noDataLayout = noDataLayout;
  }
}
