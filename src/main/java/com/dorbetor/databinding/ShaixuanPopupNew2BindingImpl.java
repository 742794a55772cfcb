/*
 * Binding for the second filter popup, with no bound variables. A dirty flag set to 0x1 by
 * invalidateAll is the only state; executeBindings clears it, and hasPendingBindings reads it.
 */
package com.dorbetor.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.RelativeLayout;

import androidx.databinding.DataBindingComponent;
import androidx.recyclerview.widget.RecyclerView;

import com.dorbetor.R;

public class ShaixuanPopupNew2BindingImpl extends ShaixuanPopupNew2Binding {

  public static final SparseIntArray sViewsWithIds = new SparseIntArray();

  static {
    // Maps filter_two to index 1; it is built once when the class loads.
    sViewsWithIds.put(R.id.filter_two, 1);
  }

  public ShaixuanPopupNew2BindingImpl(DataBindingComponent bindingComponent,
      View root, RecyclerView recyclerView, RelativeLayout filterLayout) {
    super(bindingComponent, root
        , recyclerView, filterLayout);
  }

  @Override
  public final void executeBindings() {
    // Resetting the flag is the whole pass; the RecyclerView and filter layout are not written
    // here.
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

  /**
   * Returns false because no fields are observed.
   */
  @Override
  public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    return false;

  }
}
