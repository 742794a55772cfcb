/*
 * Base binding type for the splash layout, passing its component, root view and observed-field
 * count straight to ViewDataBinding.
 */
package com.dorbetor.databinding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

public abstract class ActivitySplashBinding extends ViewDataBinding {
  public ActivitySplashBinding(Object _bindingComponent, View _root, int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }
}
