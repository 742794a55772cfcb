/*
 * Abstract base for a search-completion row binding. It holds the single text view and the current
 * keyword, and subclasses decide how setKeyword rebinds.
 */
package com.dorbetor.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

public abstract class ItemSearchCompletionBinding extends ViewDataBinding {
  public final TextView textView;

  public String mKeyword;

  public ItemSearchCompletionBinding(DataBindingComponent component, View view, TextView textView) {
    super((Object) component, view, 0);
    this.textView = textView;
  }

  public abstract void setKeyword(String keyword);
}
