/*
 * Shows the title and recommendation of a ShuDanListEntity.DataBean in a book-list row. The public
 * constructor has mapBindings fill six slots, three of them through the id table sViewsWithIds.
 * The private one keeps the title and recommendation views, clears their tags and calls
 * invalidateAll so that a first pass is pending. setDataBean ORs bit 0x1 and requests a rebind,
 * and executeBindings then takes the flags under the lock, reads both strings from the bean once
 * and writes them to their views.
 */
package com.dorbetor.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;
import androidx.recyclerview.widget.RecyclerView;

import com.dorbetor.R;
import com.dorbetor.mvvm.model.entity.ShuDanListEntity;

public class ItemBookListBindingImpl extends ItemBookListBinding {

  /**
   * Pairs three view ids with slots 3, 4 and 5, so mapBindings puts those views at those slots by
   * their ids.
   */
  public static final SparseIntArray sViewsWithIds = new SparseIntArray();
  static {
    sViewsWithIds.put(R.id.rl_group, 3);
    sViewsWithIds.put(R.id.tv_book_num, 4);
    sViewsWithIds.put(R.id.recyclerview, 5);
  }
  public final TextView mboundView2;

  public ItemBookListBindingImpl(View root, DataBindingComponent bindingComponent) {
    // Slot layout: 0 is the root LinearLayout, 1 the title, 2 the recommendation text, and 3 to 5
    // the views from sViewsWithIds.
    this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 6, null, sViewsWithIds));
  }

  private ItemBookListBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    // Slot 1 must hold the title view, because the parent keeps it as titleView and
    // executeBindings writes the bean's title there.
    super(bindingComponent, root, (TextView) bindings[1]);
    // views with ids that are looked up but not kept
    RecyclerView recyclerView = (RecyclerView) bindings[5];
    RelativeLayout groupLayout = (RelativeLayout) bindings[3];
    TextView bookNumView = (TextView) bindings[4];
    ((LinearLayout) bindings[0]).setTag(null);
    this.mboundView2 = (TextView) bindings[2];
    this.mboundView2.setTag(null);
    this.titleView.setTag(null);
    setRootTag(root);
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
      setDataBean((ShuDanListEntity.DataBean) variable);
    }
    else {
      variableSet = false;
    }
    return variableSet;
  }

  @Override
  public final void setDataBean(ShuDanListEntity.DataBean DataBean) {
    this.mDataBean = DataBean;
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
    String dataBeanTitle = null;
    ShuDanListEntity.DataBean dataBean = mDataBean;
    String dataBeanRecommendation = null;

    // Example: a bean set before the first pass leaves the flags at 0x2 | 0x1 = 0x3. The mask
    // result is non-zero, so both getters run once and both views update in the same pass.
    if ((dirtyFlags & 0x3L) != 0) {
                if (dataBean != null) {
                    // read dataBean.getTitle()
                    dataBeanTitle = dataBean.getTitle();
                    // read dataBean.getRecommendation()
                    dataBeanRecommendation = dataBean.getRecommendation();
                }
    }
    if ((dirtyFlags & 0x3L) != 0) {
        TextViewBindingAdapter.setText(this.mboundView2, dataBeanRecommendation);
        TextViewBindingAdapter.setText(this.titleView, dataBeanTitle);
    }
  }
  // dirty flag
  public long mDirtyFlags = 0xffffffffffffffffL;
  /* flag mapping
      flag 0 (0x1L): dataBean
      flag 1 (0x2L): null
    flag mapping end*/
}
