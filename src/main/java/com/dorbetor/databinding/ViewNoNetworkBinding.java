/*
 * Abstract binding base with no observed fields that stores one TextView from its subclass.
 */
package com.dorbetor.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

public abstract class ViewNoNetworkBinding extends ViewDataBinding {
  public final TextView retryButton;

  public ViewNoNetworkBinding(DataBindingComponent _bindingComponent, View _root,
      TextView errorText) {
    super((Object) _bindingComponent, _root, 0);
    // The constructor argument named errorText is what ends up in the retryButton field.
    this.retryButton = errorText;
  }
}
