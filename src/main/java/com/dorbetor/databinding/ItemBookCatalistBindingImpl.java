/*
 * Copies a ChapterModelEntity's chapter name into chapterNameView. setChapterEntity and
 * invalidateAll each set a bit in mDirtyFlags and request a rebind. executeBindings then takes and
 * clears those bits under the object's lock, and writes the text if either bit was set.
 * mDirtyFlags starts at 0 and the constructor sets no bit, so nothing is pending until one of
 * those calls runs.
 */
package com.dorbetor.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.adapters.TextViewBindingAdapter;

import com.dorbetor.mvvm.model.entity.ChapterModelEntity;

public class ItemBookCatalistBindingImpl extends ItemBookCatalistBinding {

  public ItemBookCatalistBindingImpl(DataBindingComponent bindingComponent, View root, TextView chapterNameView) {
    super(bindingComponent, root, chapterNameView);
  }

  @Override
  public final void invalidateAll() {
    synchronized(this) {
        // Assigns instead of ORing, because bit 0x2 alone forces the full rebind, so dropping a
        // pending 0x1 loses nothing.
        mDirtyFlags = 0x2L;
    }
    requestRebind();
  }

  @Override
  public final boolean hasPendingBindings() {
    synchronized(this) {
        if (mDirtyFlags != 0) {
            return true;
        }
    }
    return false;
  }

  @Override
  public final boolean setVariable(int variableId, Object variable)  {
    boolean variableSet = true;
    if (13 == variableId) {
      setChapterEntity((ChapterModelEntity) variable);
    }
    else {
      variableSet = false;
    }
    return variableSet;
  }

  @Override
  public final void setChapterEntity(ChapterModelEntity ChapterEntity) {
    this.mChapterEntity = ChapterEntity;
    synchronized(this) {
        mDirtyFlags |= 0x1L;
    }
    notifyPropertyChanged(13);
    super.requestRebind();
  }

  @Override
  public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    return false;
  }

  @Override
  public final void executeBindings() {
    long dirtyFlags = 0;
    synchronized(this) {
        // Reading and clearing happen under one lock, so a setter running meanwhile either lands
        // in this pass or leaves its bit for the next one.
        dirtyFlags = mDirtyFlags;
        mDirtyFlags = 0;
    }
    String chapterEntityChapterName = null;
    ChapterModelEntity chapterEntity = mChapterEntity;

    if ((dirtyFlags & 0x3L) != 0) {
                if (chapterEntity != null) {
                    // read chapterEntity.ChapterName
                    chapterEntityChapterName = chapterEntity.ChapterName;
                }
    }
    if ((dirtyFlags & 0x3L) != 0) {
        TextViewBindingAdapter.setText(this.chapterNameView, chapterEntityChapterName);
    }
  }
  // dirty flag
  public long mDirtyFlags;
  /* flag mapping
      flag 0 (0x1L): chapterEntity
      flag 1 (0x2L): null
    flag mapping end*/
}
