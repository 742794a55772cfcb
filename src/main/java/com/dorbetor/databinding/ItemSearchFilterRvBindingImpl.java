/*
 * Binding for a filter row with no bound variables. Its only state is a dirty flag: invalidateAll
 * sets it to 0x1 and requests a rebind, executeBindings clears it without writing any view, and
 * hasPendingBindings reports whether it is set.
 */
package com.dorbetor.databinding;

import android.util.SparseIntArray;
import android.view.View;

import com.dorbetor.R;

public class ItemSearchFilterRvBindingImpl extends ItemSearchFilterRvBinding {

  /**
   * Maps the filter_item view id to index 1; it is built once when the class loads.
   */
  public static final SparseIntArray sViewsWithIds = new SparseIntArray();

  static {
    sViewsWithIds.put(R.id.filter_item, 1);
  }

  public ItemSearchFilterRvBindingImpl(Object _bindingComponent, View _root, int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  @Override
  public final void executeBindings() {
    // Clearing the flag is the whole bind pass. It ends the pending state that hasPendingBindings
    // reports.
    synchronized (this) {
      mDirtyFlags = 0;
    }
  }

  // dirty flag
  public long mDirtyFlags;
  /* flag mapping
      flag 0 (0x1L): null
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

    return variableSet;
  }

  @Override
  public final void invalidateAll() {
    synchronized (this) {
      mDirtyFlags = 0x1L;
    }

    requestRebind();
  }

  @Override
  public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    return false;

  }
}
