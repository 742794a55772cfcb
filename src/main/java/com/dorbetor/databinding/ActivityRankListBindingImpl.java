/*
 * Binds one clickable row to a RankActivity.ClickProxy and leaves the other views untouched. The
 * constructor resolves six views through mapBindings, clears the tags of the root and of
 * topNavBack, and its invalidateAll queues a first pass in which executeBindings attaches the
 * single callback. setVariable stores the click proxy but drops the view model after casting it.
 * onItemClick looks up the proxy on every click and calls back() when one is set.
 */
package com.dorbetor.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;

import com.dorbetor.R;

@SuppressWarnings("unchecked")
public class ActivityRankListBindingImpl extends ActivityRankListBinding implements com.dorbetor.generated.callback.OnClickListener.Listener {

  /**
   * Slots 2 to 5 are filled by these ids; slot 0, the root LinearLayout, and slot 1, topNavBack,
   * are the tagged views the constructor clears.
   */
  public static final SparseIntArray sViewsWithIds;
  static {
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(R.id.line, 2);
    sViewsWithIds.put(R.id.magic_indicator, 3);
    sViewsWithIds.put(R.id.swipe_refresh_layout, 4);
    sViewsWithIds.put(R.id.viewpager, 5);
  }
  /**
   * Built with source id 1; onItemClick does not read the id because this is the only callback.
   */
  public final com.dorbetor.generated.callback.OnClickListener mCallback1;

  public ActivityRankListBindingImpl(@NonNull View root,
      @Nullable DataBindingComponent bindingComponent) {
    this(bindingComponent, root, mapBindings(bindingComponent, root, 6, null, sViewsWithIds));
  }
  private ActivityRankListBindingImpl(DataBindingComponent bindingComponent, View root,
      Object[] bindings) {
    super(bindingComponent, root
        , (android.view.View) bindings[2]
        , (net.lucode.hackware.magicindicator.MagicIndicator) bindings[3]
        , (androidx.swiperefreshlayout.widget.SwipeRefreshLayout) bindings[4]
        , (android.widget.RelativeLayout) bindings[1]
        , (com.dorbetor.mvvm.ui.widget.AutofitViewPager) bindings[5]
        );
    ((android.widget.LinearLayout) bindings[0]).setTag(null);
    // The tag is reset once the view is held in topNavBack.
    this.topNavBack.setTag(null);
    setRootTag(root);
    mCallback1 = new com.dorbetor.generated.callback.OnClickListener(this, 1);
    invalidateAll();
  }

  @Override
  public final void invalidateAll() {
    synchronized(this) {
      // 0x4 is the only bit executeBindings checks, so only this call leads to the click listener
      // being attached.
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
  public final boolean setVariable(int variableId, @Nullable Object variable)  {
    boolean variableSet = true;
    // 41: viewModel, only type-checked, not kept
    if (41 == variableId) {
      com.dorbetor.mvvm.viewmodel.RankActivityViewModel viewModel = (com.dorbetor.mvvm.viewmodel.RankActivityViewModel) variable;
    }
    // 10: clickProxy
    else if (10 == variableId) {
      this.mClickProxy = (com.dorbetor.mvvm.ui.activity.RankActivity.ClickProxy) variable;
      synchronized(this) {
        // executeBindings never checks bit 0x2, so the pass it requests changes no view; the new
        // proxy is used at the next click because onItemClick reads mClickProxy then.
        mDirtyFlags |= 0x2L;
      }
      notifyPropertyChanged(10);
      super.requestRebind();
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

  @Override
  public final void executeBindings() {
    long dirtyFlags = 0;
    synchronized(this) {
      dirtyFlags = mDirtyFlags;
      mDirtyFlags = 0;
    }
    if ((dirtyFlags & 0x4L) != 0) {
      this.topNavBack.setOnClickListener(mCallback1);
    }
  }

  @Override
  public final void onItemClick(int sourceId) {
    // localize variables for thread safety
    // clickProxy
    com.dorbetor.mvvm.ui.activity.RankActivity.ClickProxy clickProxy = mClickProxy;
    // clickProxy != null
    boolean clickProxyJavaLangObjectNull = false;



    clickProxyJavaLangObjectNull = (clickProxy) != (null);
    if (clickProxyJavaLangObjectNull) {




      clickProxy.back();
    }
  }
  // dirty flag
  public long mDirtyFlags = 0xffffffffffffffffL;
  /* flag mapping
  flag 1 (0x2L): clickProxy
  flag 2 (0x4L): null
flag mapping end*/
}
