package com.dorbetor.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

public abstract class ItemCateListDialogBinding extends ViewDataBinding {
  public final TextView chapterTextView;
  public final TextView chapterBottomTextView;

  /**
   * The views category_tv_chapter(_bottom) are stored as chapterTextView and chapterBottomTextView.
   * No data variable is declared, so nothing is bound by value.
   */
  public ItemCateListDialogBinding(DataBindingComponent _bindingComponent, View _root,
      TextView category_tv_chapter, TextView category_tv_chapter_bottom) {
    super((Object) _bindingComponent, _root, 0);
    this.chapterTextView = category_tv_chapter;
    this.chapterBottomTextView = category_tv_chapter_bottom;
  }
}
