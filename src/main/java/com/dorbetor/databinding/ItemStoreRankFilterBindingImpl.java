/*
 * Shows a BookSelectBean's title in the filter item's title view. setFilter, or setVariable with
 * id 13, stores the bean, ORs in bit 0x1 and requests a rebind; invalidateAll assigns 0x2.
 * executeBindings clears the flags under the lock and writes the title when either bit was set.
 * filterLayout is held by the base class and is not written here.
 */
package com.dorbetor.databinding;

import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.adapters.TextViewBindingAdapter;

import com.dorbetor.mvvm.model.entity.BookSelectBean;

public class ItemStoreRankFilterBindingImpl extends ItemStoreRankFilterBinding {

  public ItemStoreRankFilterBindingImpl(DataBindingComponent bindingComponent,
      View root, RelativeLayout filterLayout, TextView titleView) {
    super(bindingComponent, root
        , filterLayout, titleView);
  }

  @Override
  public final void setFilter(BookSelectBean Filter) {
    this.mFilter = Filter;

    synchronized (this) {
      mDirtyFlags |= 0x1L;
    }

    notifyPropertyChanged(13);

    super.requestRebind();

  }

  @Override
  public final void executeBindings() {
    long dirtyFlags = 0;

    // The snapshot and reset happen in one locked step, so a setFilter during the pass sets a new
    // bit instead of being wiped.
    synchronized (this) {
      dirtyFlags = mDirtyFlags;
      mDirtyFlags = 0;
    }

    String FilterTitle = null;
    BookSelectBean Filter = this.mFilter;

    if ((dirtyFlags & 0x3L) != 0L) {
      // A null bean leaves the title null, which empties the text view.
      if (Filter != null) {
        // read Filter.title
        FilterTitle = Filter.getTitle();
      }
    }

    // setText leaves the view alone when the new title equals the one shown, so repeated passes do
    // not reset the text.
    if ((dirtyFlags & 0x3L) != 0) {
      TextViewBindingAdapter.setText(this.titleView, FilterTitle);
    }

  }

  // dirty flag
  public long mDirtyFlags;
  /* flag mapping
      flag 0 (0x1L): filter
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

  /**
   * Any other id returns false. A non-null value that is not a BookSelectBean throws
   * ClassCastException at the cast.
   */
  @Override
  public final boolean setVariable(int variableId, Object variable) {
    boolean variableSet = true;

    // 13 is the id of the layout variable
    if (13 == variableId) {
      setFilter((BookSelectBean) variable);
    } else {
      variableSet = false;
    }

    return variableSet;
  }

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
