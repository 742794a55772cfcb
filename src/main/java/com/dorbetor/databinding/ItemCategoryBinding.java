/*
 * Keeps a category row's chapter TextView and bottom chapter TextView as final fields. No data
 * variable is declared, so there is nothing for a subclass to bind by value.
 */
package com.dorbetor.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

public abstract class ItemCategoryBinding extends ViewDataBinding {
  public final TextView chapterTextView;
  public final TextView chapterBottomTextView;

  public ItemCategoryBinding(DataBindingComponent _bindingComponent, View _root,
      TextView category_tv_chapter, TextView category_tv_chapter_bottom) {
    // No observable local fields.
    super((Object) _bindingComponent, _root, 0);
    this.chapterTextView = category_tv_chapter;
    this.chapterBottomTextView = category_tv_chapter_bottom;
  }
}
