package com.dorbetor.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

/**
 * Binding for the load error view. It exposes only the retry view and tracks no observable local
 * fields.
 */
public abstract class ViewLoadErrorBinding extends ViewDataBinding {
  public final TextView retryButton;

  public ViewLoadErrorBinding(DataBindingComponent component, View view, TextView errorText) {
    super((Object) component, view, 0);
    this.retryButton = errorText;
  }

}
