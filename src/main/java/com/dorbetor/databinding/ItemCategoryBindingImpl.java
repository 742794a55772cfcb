/*
 * Supplies the binding contract for a category row whose two chapter TextViews take no bound
 * values. setVariable accepts a ReadActivityViewModel under id 41 and a ChapterModelEntity under
 * id 13 and stores neither. executeBindings only resets the flags, so the views keep whatever text
 * they already have.
 */
package com.dorbetor.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;

import com.dorbetor.R;
import com.dorbetor.mvvm.model.entity.ChapterModelEntity;
import com.dorbetor.mvvm.viewmodel.ReadActivityViewModel;

public class ItemCategoryBindingImpl extends ItemCategoryBinding {

  /**
   * Pairs category_tv_chapter and category_tv_chapter_bottom with slots 1 and 2 of a bindings
   * array.
   */
  public static final SparseIntArray sViewsWithIds = new SparseIntArray();
  static {
    sViewsWithIds.put(R.id.category_tv_chapter, 1);
    sViewsWithIds.put(R.id.category_tv_chapter_bottom, 2);
  }

  public ItemCategoryBindingImpl(DataBindingComponent bindingComponent, View root, TextView category_tv_chapter, TextView category_tv_chapter_bottom) {
    super(bindingComponent, root, category_tv_chapter, category_tv_chapter_bottom);
  }

  @Override
  public final void invalidateAll() {
    synchronized(this) {
        // The 0x4 bit has no effect other than keeping hasPendingBindings true until
        // executeBindings runs.
        mDirtyFlags = 0x4L;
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
    // both variables are accepted but nothing in this layout is bound to them
    if (41 == variableId) {
      ReadActivityViewModel viewModel = (ReadActivityViewModel) variable;
    }
    else {
      if (13 != variableId) {
        return false;
      }
      // The cast still throws ClassCastException on a value of another type. A null value passes,
      // and nothing is kept.
      ChapterModelEntity chapterEntity = (ChapterModelEntity) variable;
    }
    return true;
  }

  @Override
  public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    return false;
  }

  @Override
  public final void executeBindings() {
    synchronized(this) {
        mDirtyFlags = 0;
    }
  }
  // dirty flag
  public long mDirtyFlags;
}
