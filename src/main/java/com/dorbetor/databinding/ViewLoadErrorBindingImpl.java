/*
 * Binding for the load-error view, with no bound variables. Its only state is a dirty flag that
 * invalidateAll sets to 0x1 and executeBindings clears. The retry view is exposed through the base
 * class but is never written here.
 */
package com.dorbetor.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;

import com.dorbetor.R;

public class ViewLoadErrorBindingImpl extends ViewLoadErrorBinding {

  public static final SparseIntArray sViewsWithIds = new SparseIntArray();

  static {
    // Maps three layout ids to indices 1 through 3; it is built once when the class loads.
    sViewsWithIds.put(R.id.error_page, 1);
    sViewsWithIds.put(R.id.errror_describe, 2);
    sViewsWithIds.put(R.id.tv_retry, 3);
  }

  public ViewLoadErrorBindingImpl(DataBindingComponent bindingComponent,
      View root, TextView errorText) {
    super(bindingComponent, root
        , errorText);
  }

  @Override
  public final void executeBindings() {
    // The pass only resets the flag, which makes hasPendingBindings return false again.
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
