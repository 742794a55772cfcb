/*
 * Holds the state for a catalogue row binding: one ChapterInfo.ListBean variable and its title
 * TextView, while a subclass's setChapterItem stores the item and schedules the update.
 */
package com.dorbetor.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.dorbetor.mvvm.model.entity.ChapterInfo;

public abstract class ItemBookCatalogueBinding extends ViewDataBinding {
  public ChapterInfo.ListBean mChapterItem;

  public final TextView titleView;

  public ItemBookCatalogueBinding(DataBindingComponent _bindingComponent, View _root,
      TextView titleView) {
    // No observable local fields are registered.
    super((Object) _bindingComponent, _root, 0);
    this.titleView = titleView;
  }

  public abstract void setChapterItem(ChapterInfo.ListBean chapterItem);
}
