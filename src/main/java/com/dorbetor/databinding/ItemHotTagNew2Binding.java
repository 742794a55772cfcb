/*
 * Abstract binding base that hands its component, root view and local field count straight to
 * ViewDataBinding.
 */
package com.dorbetor.databinding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

public abstract class ItemHotTagNew2Binding extends ViewDataBinding {
  public ItemHotTagNew2Binding(Object _bindingComponent, View _root, int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }
}
