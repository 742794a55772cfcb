/*
 * Writes a SelectFilter's title into titleView. setSelectFilter ORs bit 0x1 into mDirtyFlags,
 * invalidateAll sets the flags to 0x2, and each requests a rebind. executeBindings reads and
 * zeroes the flags under the lock, and updates the text if the mask 0x3 finds a set bit.
 * mDirtyFlags starts at 0 and the constructor sets no bit, so no pass is pending at first.
 */
package com.dorbetor.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.adapters.TextViewBindingAdapter;

import com.dorbetor.mvvm.model.entity.SelectFilter;

public class ItemFilterBindingImpl extends ItemFilterBinding {

  public ItemFilterBindingImpl(DataBindingComponent bindingComponent, View root, TextView titleView) {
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
    // Ids other than 13 return false and leave the binding unchanged.
    if (13 == variableId) {
      setSelectFilter((SelectFilter) variable);
    }
    else {
      variableSet = false;
    }
    return variableSet;
  }

  @Override
  public final void setSelectFilter(SelectFilter SelectFilter) {
    this.mSelectFilter = SelectFilter;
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
    // The snapshot and the reset share one lock, so a concurrent setter's bit goes either into
    // this pass or into the next.
    synchronized(this) {
        dirtyFlags = mDirtyFlags;
        mDirtyFlags = 0;
    }
    String selectFilterTitle = null;
    SelectFilter selectFilter = mSelectFilter;

    if ((dirtyFlags & 0x3L) != 0) {
                // A null filter leaves the title null. setText still runs, and the view ends up
                // empty.
                if (selectFilter != null) {
                    // read selectFilter.getTitle()
                    selectFilterTitle = selectFilter.getTitle();
                }
    }
    if ((dirtyFlags & 0x3L) != 0) {
        TextViewBindingAdapter.setText(this.titleView, selectFilterTitle);
    }
  }
  // dirty flag
  public long mDirtyFlags;
  /* flag mapping
      flag 0 (0x1L): selectFilter
      flag 1 (0x2L): null
    flag mapping end*/
}
