/*
 * Abstract binding base that keeps the bgImage view handed in by its subclass; the zero passed to
 * ViewDataBinding means it observes no fields.
 */
package com.dorbetor.databinding;

import android.view.View;
import android.widget.ImageView;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

public abstract class ViewLoadingBgWhiteBinding extends ViewDataBinding {
  public final ImageView bgImage;

  public ViewLoadingBgWhiteBinding(DataBindingComponent _bindingComponent, View _root,
      ImageView bgImage) {
    super((Object) _bindingComponent, _root, 0);
    this.bgImage = bgImage;
  }
}
