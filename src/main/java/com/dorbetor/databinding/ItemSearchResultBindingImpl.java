/*
 * Fills a search-result row from a SearchBookEntity: the midbookface string becomes the cover
 * image, intro fills introView and catename fills categoryView. setBook, or setVariable with id
 * 13, stores the book, ORs in dirty bit 0x1 and requests a rebind; invalidateAll assigns 0x2.
 * executeBindings swaps the flags out under the lock and, when either bit is set, reads the three
 * getters once and applies them.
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
import com.dorbetor.mvvm.model.entity.SearchBookEntity;

public class ItemSearchResultBindingImpl extends ItemSearchResultBinding {

  public static final SparseIntArray sViewsWithIds = new SparseIntArray();

  static {
    // Maps the tv_author view id to index 4; it is built once when the class loads.
    sViewsWithIds.put(R.id.tv_author, 4);
  }

  public ItemSearchResultBindingImpl(DataBindingComponent bindingComponent,
      View root, SimpleDraweeView coverView, TextView authorView, TextView introView,
      TextView categoryView) {
    super(bindingComponent, root
        , coverView, authorView, introView, categoryView);
  }

  @Override
  public final void setBook(SearchBookEntity Book) {
    this.mBook = Book;

    // ORing keeps a pending 0x2 from invalidateAll, so both bits stay set until the next pass.
    synchronized (this) {
      mDirtyFlags |= 0x1L;
    }

    notifyPropertyChanged(13);

    super.requestRebind();

  }

  @Override
  public final void executeBindings() {
    long dirtyFlags = 0;

    synchronized (this) {
      dirtyFlags = mDirtyFlags;
      mDirtyFlags = 0;
    }

    String BookCateName = null;
    String BookIntro = null;
    String BookMidbookFace = null;
    SearchBookEntity Book = this.mBook;

    if ((dirtyFlags & 0x3L) != 0L) {
      // With a null book all three values stay null. The cover is then cleared and both texts
      // become empty, or stay empty.
      if (Book != null) {
        // read Book.catename
        BookCateName = Book.getCatename();
        // read Book.intro
        BookIntro = Book.getIntro();
        // read Book.midbookface
        BookMidbookFace = Book.getMidbookface();
      }
    }

    // Example: after invalidateAll alone the flags are 0x2, and 0x2 & 0x3 is non-zero, so the row
    // is redrawn from whatever mBook holds, even null.
    if ((dirtyFlags & 0x3L) != 0) {
      ImageViewBindingAdapter.setImageUri(this.coverView, BookMidbookFace);
      TextViewBindingAdapter.setText(this.introView, BookIntro);
      TextViewBindingAdapter.setText(this.categoryView, BookCateName);
    }

  }

  // dirty flag
  public long mDirtyFlags;
  /* flag mapping
      flag 0 (0x1L): book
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
   * Any other id returns false. A non-null value of the wrong type under id 13 fails the cast with
   * ClassCastException.
   */
  @Override
  public final boolean setVariable(int variableId, Object variable) {
    boolean variableSet = true;

    // 13 is the id of the layout variable
    if (13 == variableId) {
      setBook((SearchBookEntity) variable);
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
