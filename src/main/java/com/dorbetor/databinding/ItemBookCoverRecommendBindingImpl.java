/*
 * Shows a recommended book's cover image and display name. The public constructor has mapBindings
 * collect three views from the inflated layout. The private one keeps them, clears their tags,
 * registers the binding on the root and calls invalidateAll so that a first pass is pending. Each
 * later setBookEntity call ORs bit 0x1 and asks for another pass, and executeBindings reads both
 * strings from one snapshot of mBookEntity and hands them to the cover and the name view.
 */
package com.dorbetor.databinding;

import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.ImageViewBindingAdapter;
import androidx.databinding.adapters.TextViewBindingAdapter;

import com.facebook.drawee.view.SimpleDraweeView;
import com.dorbetor.mvvm.model.entity.SyBookDetailRecommendEntity;

public class ItemBookCoverRecommendBindingImpl extends ItemBookCoverRecommendBinding {

  public final TextView mboundView2;

  public ItemBookCoverRecommendBindingImpl(View root, DataBindingComponent bindingComponent) {
    // Three slots are filled, and the two nulls mean no included layouts and no table of views
    // found by id.
    this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 3, null, null));
  }

  // bindings[0] root layout, [1] cover image, [2] display name
  private ItemBookCoverRecommendBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    super(bindingComponent, root, (SimpleDraweeView) bindings[1]);
    // Clears the tags that mapBindings relied on to locate these views.
    this.coverView.setTag(null);
    ((RelativeLayout) bindings[0]).setTag(null);
    this.mboundView2 = (TextView) bindings[2];
    this.mboundView2.setTag(null);
    // Records this binding on the root view so that it can be looked up again from that view.
    setRootTag(root);
    // The field initializer has already set every bit of mDirtyFlags, and this call replaces them
    // with 0x2, which still leaves a pass pending.
    invalidateAll();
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
      setBookEntity((SyBookDetailRecommendEntity.DataBean.BookEntity) variable);
    }
    else {
      variableSet = false;
    }
    return variableSet;
  }

  @Override
  public final void setBookEntity(SyBookDetailRecommendEntity.DataBean.BookEntity BookEntity) {
    this.mBookEntity = BookEntity;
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
    synchronized(this) {
        dirtyFlags = mDirtyFlags;
        mDirtyFlags = 0;
    }
    String bookEntityImgpath = null;
    String bookEntityDisplayName = null;
    SyBookDetailRecommendEntity.DataBean.BookEntity bookEntity = mBookEntity;

    if ((dirtyFlags & 0x3L) != 0) {
                if (bookEntity != null) {
                    // read bookEntity.getImgpath()
                    bookEntityImgpath = bookEntity.getImgpath();
                    // read bookEntity.getDisplay_name()
                    bookEntityDisplayName = bookEntity.getDisplay_name();
                }
    }
    if ((dirtyFlags & 0x3L) != 0) {
        // When mBookEntity is null both values stay null and are still passed to both adapters.
        ImageViewBindingAdapter.setImageUri(this.coverView, bookEntityImgpath);
        TextViewBindingAdapter.setText(this.mboundView2, bookEntityDisplayName);
    }
  }
  // dirty flag
  public long mDirtyFlags = 0xffffffffffffffffL;
  /* flag mapping
      flag 0 (0x1L): bookEntity
      flag 1 (0x2L): null
    flag mapping end*/
}
