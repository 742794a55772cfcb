/*
 * Binding for a recommended-author item that writes no views. setVariable accepts id 13 with a
 * LikesAuthorEntity and drops it. invalidateAll assigns bit 0x2 and requests a rebind, and
 * executeBindings just resets the flags.
 */
package com.dorbetor.databinding;

import android.util.SparseIntArray;
import android.view.View;

import com.dorbetor.R;
import com.dorbetor.mvvm.model.entity.LikesAuthorEntity;

public class LikesAuthorRecommendItemBindingImpl extends LikesAuthorRecommendItemBinding {

  public static final SparseIntArray sViewsWithIds = new SparseIntArray();

  static {
    // Maps six layout view ids, from author_icon to more, to indices 1 through 6; it is built once
    // when the class loads.
    sViewsWithIds.put(R.id.author_icon, 1);
    sViewsWithIds.put(R.id.authorname_tv, 2);
    sViewsWithIds.put(R.id.subscribe_action, 3);
    sViewsWithIds.put(R.id.book_list, 4);
    sViewsWithIds.put(R.id.last_to_author_page, 5);
    sViewsWithIds.put(R.id.more, 6);
  }

  public LikesAuthorRecommendItemBindingImpl(Object bindingComponent,
      View root, int localFieldCount) {
    super(bindingComponent, root, localFieldCount);
  }

  @Override
  public final void executeBindings() {
    synchronized(this) {
        mDirtyFlags = 0;
    }
  }

  @Override
  public final void invalidateAll() {
    synchronized(this) {
        mDirtyFlags = 0x2L;
    }
    requestRebind();
  }

  /**
   * Returns true only after invalidateAll and before the next pass, since setVariable never
   * touches the flags.
   */
  @Override
  public final boolean hasPendingBindings() {
    synchronized(this) {
        if (mDirtyFlags != 0) {
            return true;
        }
    }
    return false;
  }

  /**
   * A wrong-typed non-null value under id 13 throws ClassCastException; null is accepted and the
   * result is true.
   */
  @Override
  public final boolean setVariable(int variableId, Object variable)  {
    boolean variableSet = true;
      // 13 is the id of the layout variable; its value is only cast, not stored
      if (13 == variableId) {
         LikesAuthorEntity authorEntity = (LikesAuthorEntity) variable;
         variableSet = true;
      }
      else {
         variableSet = false;
      }
          return variableSet;
  }

  @Override
  public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    return false;
  }

  // dirty flag
  public long mDirtyFlags;
  /* flag mapping
      flag 0 (0x1L): authorEntity
      flag 1 (0x2L): null
  flag mapping end*/
}
