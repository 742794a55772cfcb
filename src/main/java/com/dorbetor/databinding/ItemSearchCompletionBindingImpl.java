/*
 * Shows the current keyword in the row's text view. setKeyword, also reached through setVariable
 * with id 13, stores the string, ORs in dirty bit 0x1 and requests a rebind; invalidateAll assigns
 * bit 0x2. executeBindings takes and clears the flags under the lock and, when either bit is set,
 * copies mKeyword into the text view.
 */
package com.dorbetor.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.adapters.TextViewBindingAdapter;

public class ItemSearchCompletionBindingImpl extends ItemSearchCompletionBinding {

  public ItemSearchCompletionBindingImpl(DataBindingComponent bindingComponent,
      View root, TextView textView) {
    super(bindingComponent, root
        , textView);
  }

  @Override
  public final void setKeyword(String Keyword) {
    this.mKeyword = Keyword;

    synchronized (this) {
      mDirtyFlags |= 0x1L;
    }

    notifyPropertyChanged(13);

    super.requestRebind();

  }

  @Override
  public final void executeBindings() {
    long dirtyFlags = 0;

    // The snapshot and reset happen in one locked step, so a setKeyword during the pass sets a new
    // bit and gets its own pass.
    synchronized (this) {
      dirtyFlags = mDirtyFlags;
      mDirtyFlags = 0;
    }

    String Keyword = this.mKeyword;

    // Either bit triggers the write. A null keyword is passed through, which empties the view
    // unless it already shows no text.
    if ((dirtyFlags & 0x3L) != 0) {
      TextViewBindingAdapter.setText(this.textView, Keyword);
    }

  }

  // dirty flag
  public long mDirtyFlags;
  /* flag mapping
      flag 0 (0x1L): keyword
      flag 1 (0x2L): null
  flag mapping end*/

  @Override
  public final boolean hasPendingBindings() {
    synchronized (this) {
      if (mDirtyFlags != 0) {
        return true;
      }
    }

    return false;
  }

  @Override
  public final boolean setVariable(int variableId, Object variable) {
    boolean variableSet = true;

    // 13 is the id of the layout variable
    if (13 == variableId) {
      setKeyword((String) variable);
    } else {
      variableSet = false;
    }

    return variableSet;
  }

  /**
   * Assigning 0x2 replaces a pending 0x1. executeBindings still writes mKeyword, because its mask
   * covers both bits.
   */
  @Override
  public final void invalidateAll() {
    synchronized (this) {
      mDirtyFlags = 0x2L;
    }

    requestRebind();
  }

  @Override
  public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    return false;

  }
}
