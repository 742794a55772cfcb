/*
 * Abstract base for a liked-author item binding; it only forwards its constructor arguments to
 * ViewDataBinding.
 */
package com.dorbetor.databinding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

public abstract class LikesAuthorItemBinding extends ViewDataBinding {

  public LikesAuthorItemBinding(Object _bindingComponent, View _root, int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }

}
