/*
 * Abstract binding base that keeps the loadingImage view from its subclass; the zero local field
 * count tells ViewDataBinding to observe nothing.
 */
package com.dorbetor.databinding;

import android.view.View;
import android.widget.ImageView;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

public abstract class ViewLoadingBinding extends ViewDataBinding {
  public final ImageView loadingImage;

  public ViewLoadingBinding(DataBindingComponent _bindingComponent, View _root,
      ImageView loadingImage) {
    super((Object) _bindingComponent, _root, 0);
    this.loadingImage = loadingImage;
  }
}
