/*
 * Base binding that exposes the layout's FrameLayout container and no variables, passing zero
 * observed fields to ViewDataBinding.
 */
package com.dorbetor.databinding;

import android.view.View;
import android.widget.FrameLayout;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

public abstract class ActivityBaseBinding extends ViewDataBinding {
  public final FrameLayout container;

  public ActivityBaseBinding(DataBindingComponent component, View view, FrameLayout container) {
    super((Object) component, view, 0);
    this.container = container;
  }
}
