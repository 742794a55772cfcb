/*
 * Browser binding that accepts a view model but binds nothing from it, so each pass only clears
 * its pending flag. The constructor does not call invalidateAll, so the flags stay 0 and
 * hasPendingBindings is false until invalidateAll sets 0x2.
 */
package com.dorbetor.databinding;

import android.view.View;
import android.widget.FrameLayout;

import androidx.databinding.DataBindingComponent;

import com.dorbetor.mvvm.viewmodel.NetWorkViewModel;

public class ActivityBrowserBindingImpl extends ActivityBrowserBinding  {

  public long mDirtyFlags;

  public ActivityBrowserBindingImpl(DataBindingComponent bindingComponent, View root,
      FrameLayout container) {
    super(bindingComponent, root, container);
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
    // 41 is the view model's id; the cast throws for a value of another type, and the value is
    // dropped after the cast.
    if (41 == variableId) {
      // the view model is accepted but not bound by this layout
      NetWorkViewModel viewModel = (NetWorkViewModel) variable;
    }
    else {
      variableSet = false;
    }
    return variableSet;
  }

  @Override
  public final void executeBindings() {
    // There are no expressions to evaluate, so clearing the flags completes the pass.
    synchronized(this) {
      mDirtyFlags = 0;
    }
  }

  @Override
  public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    return false;
  }
  /* flag mapping
      flag 1 (0x2L): null
    flag mapping end*/
}
