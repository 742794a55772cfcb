/*
 * Binding with no variables or bound expressions, which only tracks whether a pass is pending. The
 * flags start at 0 because the constructor never calls invalidateAll, so nothing is pending until
 * something does.
 */
package com.dorbetor.databinding;

import android.view.View;
import android.widget.FrameLayout;

import androidx.databinding.DataBindingComponent;

public class ActivityBaseBindingImpl extends ActivityBaseBinding  {

  public long mDirtyFlags;

  public ActivityBaseBindingImpl(DataBindingComponent bindingComponent, View root,
      FrameLayout container) {
    super(bindingComponent, root, container);
  }

  @Override
  public final void invalidateAll() {
    synchronized(this) {
        mDirtyFlags = 0x1L;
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
      // True for every id, even though nothing is stored.
      return variableSet;
  }

  @Override
  public final void executeBindings() {
    // Clearing the flags is the whole pass, since there are no views to update.
    synchronized(this) {
      mDirtyFlags = 0;
    }
  }

  @Override
  public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    return false;
  }
  /* flag mapping
    flag 0 (0x1L): null
    flag mapping end*/
}
