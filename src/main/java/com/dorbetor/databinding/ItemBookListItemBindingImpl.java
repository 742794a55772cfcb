/*
 * Binds a book entity from a list into a cover image, a title and an info view. setBookEntity and
 * invalidateAll mark mDirtyFlags and request a rebind. executeBindings takes and clears the flags
 * under the lock and reads three strings from the entity once. It then sends the image path to the
 * cover, the display name to the title, and the lzinfo string to CommonBindingAdapter together
 * with infoView.
 */
package com.dorbetor.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.adapters.ImageViewBindingAdapter;
import androidx.databinding.adapters.TextViewBindingAdapter;

import com.facebook.drawee.view.SimpleDraweeView;
import com.dorbetor.R;
import com.dorbetor.binding.bindingadapter.CommonBindingAdapter;
import com.dorbetor.mvvm.model.entity.ShuDanListEntity;

public class ItemBookListItemBindingImpl extends ItemBookListItemBinding {

  /**
   * Pairs the rl_all_books_cover id with slot 4 of a bindings array, so that view can be looked up
   * by id.
   */
  public static final SparseIntArray sViewsWithIds = new SparseIntArray();
  static {
    sViewsWithIds.put(R.id.rl_all_books_cover, 4);
  }

  /**
   * Receives its three views already located. mDirtyFlags starts at 0 and nothing is set here, so
   * no pass is pending until invalidateAll or setBookEntity runs.
   */
  public ItemBookListItemBindingImpl(DataBindingComponent bindingComponent, View root, SimpleDraweeView coverView, TextView titleView, TextView infoView) {
    super(bindingComponent, root, coverView, titleView, infoView);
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
    if (13 == variableId) {
      setBookEntity((ShuDanListEntity.DataBean.BookBean.BookEntity) variable);
    }
    else {
      variableSet = false;
    }
    return variableSet;
  }

  @Override
  public final void setBookEntity(ShuDanListEntity.DataBean.BookBean.BookEntity BookEntity) {
    this.mBookEntity = BookEntity;
    synchronized(this) {
        mDirtyFlags |= 0x1L;
    }
    // Property listeners on this binding hear of id 13 before the rebind is scheduled.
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
    // One lock covers both the read and the clear, so a concurrent setBookEntity bit is handled
    // either now or in the next pass.
    synchronized(this) {
        dirtyFlags = mDirtyFlags;
        mDirtyFlags = 0;
    }
    String bookEntityImgpath = null;
    String bookEntityDisplayName = null;
    String bookEntityLzinfo = null;
    ShuDanListEntity.DataBean.BookBean.BookEntity bookEntity = mBookEntity;

    if ((dirtyFlags & 0x3L) != 0) {
                // With a null entity all three strings stay null, and they are still passed to the
                // three setters below.
                if (bookEntity != null) {
                    // read bookEntity.getLzinfo()
                    bookEntityLzinfo = bookEntity.getLzinfo();
                    // read bookEntity.getImgpath()
                    bookEntityImgpath = bookEntity.getImgpath();
                    // read bookEntity.getDisplay_name()
                    bookEntityDisplayName = bookEntity.getDisplay_name();
                }
    }
    if ((dirtyFlags & 0x3L) != 0) {
        ImageViewBindingAdapter.setImageUri(this.coverView, bookEntityImgpath);
        TextViewBindingAdapter.setText(this.titleView, bookEntityDisplayName);
        CommonBindingAdapter.setVisibilityFromFlag(this.infoView, bookEntityLzinfo);
    }
  }
  // dirty flag
  public long mDirtyFlags;
  /* flag mapping
      flag 0 (0x1L): bookEntity
      flag 1 (0x2L): null
    flag mapping end*/
}
