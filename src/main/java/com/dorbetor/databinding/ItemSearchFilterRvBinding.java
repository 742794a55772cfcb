/*
 * Abstract base for a filter-list row binding; it adds no views or variables to ViewDataBinding.
 */
package com.dorbetor.databinding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

public abstract class ItemSearchFilterRvBinding extends ViewDataBinding {

  public ItemSearchFilterRvBinding(Object _bindingComponent, View _root, int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }

}
