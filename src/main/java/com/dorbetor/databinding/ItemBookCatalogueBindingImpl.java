/*
 * Writes the title of a ChapterInfo.ListBean into titleView. setChapterItem ORs bit 0x1 into
 * mDirtyFlags, invalidateAll replaces the flags with 0x2, and both request a rebind.
 * executeBindings later snapshots and zeroes the flags under the lock, and acts only if the result
 * is non-zero.
 */
package com.dorbetor.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.adapters.TextViewBindingAdapter;

import com.dorbetor.mvvm.model.entity.ChapterInfo;

public class ItemBookCatalogueBindingImpl extends ItemBookCatalogueBinding {

  public ItemBookCatalogueBindingImpl(DataBindingComponent bindingComponent, View root, TextView titleView) {
    super(bindingComponent, root, titleView);
  }

  @Override
  public final void invalidateAll() {
    synchronized(this) {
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
    // Only id 13 is handled. A null value is stored, while a value of another type throws
    // ClassCastException.
    if (13 == variableId) {
      setChapterItem((ChapterInfo.ListBean) variable);
    }
    else {
      variableSet = false;
    }
    return variableSet;
  }

  @Override
  public final void setChapterItem(ChapterInfo.ListBean ChapterItem) {
    this.mChapterItem = ChapterItem;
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
        dirtyFlags = mDirtyFlags;
        mDirtyFlags = 0;
    }
    String chapterItemTitle = null;
    ChapterInfo.ListBean chapterItem = mChapterItem;

    // Example: after setChapterItem alone the snapshot is 0x1, and 0x1 & 0x3 = 1, so the title is
    // read; a snapshot of 0 skips both blocks.
    if ((dirtyFlags & 0x3L) != 0) {
                // A null item keeps the title null, which still reaches setText and leaves the
                // view empty.
                if (chapterItem != null) {
                    // read chapterItem.getTitle()
                    chapterItemTitle = chapterItem.getTitle();
                }
    }
    if ((dirtyFlags & 0x3L) != 0) {
        TextViewBindingAdapter.setText(this.titleView, chapterItemTitle);
    }
  }
  // dirty flag
  public long mDirtyFlags;
  /* flag mapping
      flag 0 (0x1L): chapterItem
      flag 1 (0x2L): null
    flag mapping end*/
}
