package com.dorbetor.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

public abstract class ItemCateListDialogBinding extends ViewDataBinding {
  public final TextView category_tv_chapter;
  public final TextView category_tv_chapter_bottom;

  /**
   * Fields keep the layout id names. No data variable is declared, so nothing is bound by value.
   */
  public ItemCateListDialogBinding(DataBindingComponent _bindingComponent, View _root,
      TextView category_tv_chapter, TextView category_tv_chapter_bottom) {
    super((Object) _bindingComponent, _root, 0);
    this.category_tv_chapter = category_tv_chapter;
    this.category_tv_chapter_bottom = category_tv_chapter_bottom;
  }
}
