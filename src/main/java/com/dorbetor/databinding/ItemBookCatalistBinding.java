/*
 * Holds the state for a chapter row binding: one ChapterModelEntity variable and its TextView,
 * while a subclass's setChapterEntity stores the variable and schedules the view update.
 */
package com.dorbetor.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.dorbetor.mvvm.model.entity.ChapterModelEntity;

public abstract class ItemBookCatalistBinding extends ViewDataBinding {
  public ChapterModelEntity mChapterEntity;

  public final TextView chapterNameView;

  public ItemBookCatalistBinding(DataBindingComponent _bindingComponent, View _root,
      TextView chapterNameView) {
    // Zero registers no observable local fields.
    super((Object) _bindingComponent, _root, 0);
    this.chapterNameView = chapterNameView;
  }

  public abstract void setChapterEntity(ChapterModelEntity chapterEntity);
}
