/*
 * Binds the about screen's layout to a click handler object. The constructor maps the inflated
 * views into a ten-slot array, creates four click callbacks numbered 1 to 4 and marks the one-time
 * listener setup as dirty. executeBindings then attaches the callbacks, and onItemClick routes
 * each number to back, feedback, privacy or privacyOption on whatever clickProxy is current at tap
 * time.
 */
package com.dorbetor.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.dorbetor.R;
import com.dorbetor.generated.callback.OnClickListener;
import com.dorbetor.mvvm.ui.activity.AboutActivity;

public class ActivityAboutBindingImpl extends ActivityAboutBinding implements com.dorbetor.generated.callback.OnClickListener.Listener {

  /**
   * Views found by id go to slots 5 to 9; slots 0 to 4 hold the root, backLayout and the three
   * rows that receive listeners.
   */
  public static final SparseIntArray sViewsWithIds = new SparseIntArray();
  static {
    sViewsWithIds.put(R.id.line, 5);
    sViewsWithIds.put(R.id.top_nav_title, 6);
    sViewsWithIds.put(R.id.about_version, 7);
    sViewsWithIds.put(R.id.test_about_version, 8);
    sViewsWithIds.put(R.id.ll_privacyOption, 9);
  }
  // views
  public final LinearLayout mboundView2;
  public final LinearLayout mboundView3;
  public final LinearLayout mboundView4;
  // listeners
  public final OnClickListener mCallback2;
  public final OnClickListener mCallback4;
  public final OnClickListener mCallback3;
  public final OnClickListener mCallback1;
  /**
   * Bit 0x1 marks a clickProxy change and bit 0x2 marks the pending listener setup; -1 starts with
   * every bit set until the constructor's invalidateAll narrows it to 0x2.
   */
  public long mDirtyFlags = -1L;

  public ActivityAboutBindingImpl(View root, DataBindingComponent bindingComponent) {
    // Ten slots cover indices 0 to 9, used by both the id table and the directly mapped views.
    this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 10, null, sViewsWithIds));
  }

  private ActivityAboutBindingImpl(DataBindingComponent bindingComponent, View root,
      Object[] bindings) {
    super(bindingComponent, root
          , (TextView) bindings[7]
          , (View) bindings[5]
          , (LinearLayout) bindings[9]
          , (TextView) bindings[8]
          , (RelativeLayout) bindings[1]
          );
    ((LinearLayout) bindings[0]).setTag(null);
    // Each mapped view's tag is cleared once the view has been captured from the array.
    mboundView2 = (LinearLayout) bindings[2];
    mboundView2.setTag(null);
    mboundView3 = (LinearLayout) bindings[3];
    mboundView3.setTag(null);
    mboundView4 = (LinearLayout) bindings[4];
    mboundView4.setTag(null);
    backLayout.setTag(null);
    setRootTag(root);
    // listeners
    mCallback2 = new OnClickListener(this, 2);
    mCallback4 = new OnClickListener(this, 4);
    mCallback3 = new OnClickListener(this, 3);
    mCallback1 = new OnClickListener(this, 1);
    // Requests the first binding pass so the listeners get attached without any caller asking.
    invalidateAll();
  }

  @Override
  public final void invalidateAll() {
    synchronized(this) {
        // Assigns rather than ORs, so a pending clickProxy bit is dropped; executeBindings only
        // acts on 0x2.
        mDirtyFlags = 0x2L;
    }
    requestRebind();
  }

  @Override
  public final boolean hasPendingBindings() {
    synchronized(this) {
        // Any set bit reports pending work, including 0x1, which executeBindings does not act on.
        if (mDirtyFlags != 0) {
            return true;
        }
    }
    return false;
  }

  @Override
  public final boolean setVariable(int variableId, Object variable)  {
    boolean variableSet = true;
    // 10 is clickProxy's variable id in this layout; any other id returns false, so the caller
    // knows nothing was bound.
    if (10 == variableId) {
      this.clickProxy = (AboutActivity.ClickProxy) variable;
      synchronized(this) {
        // Only records the change, because the listeners read clickProxy when tapped and need no
        // re-attachment.
        mDirtyFlags |= 0x1L;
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
  public final void executeBindings() {
    long dirtyFlags = 0;
    // Taking and clearing the flags under one lock keeps bits that are set during the pass for the
    // next pass instead of losing them.
    synchronized(this) {
      dirtyFlags = mDirtyFlags;
      mDirtyFlags = 0;
    }
    // Example: after construction the flags are 0x2, so all four listeners attach once; a later
    // setVariable leaves only 0x1, which skips this block.
    if ((dirtyFlags & 0x2L) != 0) {
      this.mboundView2.setOnClickListener(mCallback2);
      this.mboundView3.setOnClickListener(mCallback3);
      this.mboundView4.setOnClickListener(mCallback4);
      this.backLayout.setOnClickListener(mCallback1);
    }
  }

  @Override
  public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    // No observable fields are tracked, so a field change never requests a rebind.
    return false;
  }

  @Override
  public final void onItemClick(int flag) {
    // A flag outside 1 to 4 matches no case and does nothing.
    switch(flag) {
      case 1: {
        // localize variables for thread safety
        // clickProxy != null
        boolean clickProxyJavaLangObjectNull = false;
        // clickProxy
        AboutActivity.ClickProxy clickProxy = this.clickProxy;

        // Reading the field once into a local keeps the null check and the call on the same
        // object, even if setVariable runs in between.
        clickProxyJavaLangObjectNull = (clickProxy) != (null);
        if (clickProxyJavaLangObjectNull) {

            clickProxy.back();
        }
        break;
      }
      case 2: {
        // localize variables for thread safety
        // clickProxy != null
        boolean clickProxyJavaLangObjectNull = false;
        // clickProxy
        AboutActivity.ClickProxy clickProxy = this.clickProxy;

        clickProxyJavaLangObjectNull = (clickProxy) != (null);
        if (clickProxyJavaLangObjectNull) {

            // Same pattern as case 1; only the ClickProxy method differs per flag.
            clickProxy.feedback();
        }
        break;
      }
      case 3: {
        // localize variables for thread safety
        // clickProxy != null
        boolean clickProxyJavaLangObjectNull = false;
        // clickProxy
        AboutActivity.ClickProxy clickProxy = this.clickProxy;

        clickProxyJavaLangObjectNull = (clickProxy) != (null);
        if (clickProxyJavaLangObjectNull) {

            clickProxy.privacy();
        }
        break;
      }
      case 4: {
        // localize variables for thread safety
        // clickProxy != null
        boolean clickProxyJavaLangObjectNull = false;
        // clickProxy
        AboutActivity.ClickProxy clickProxy = this.clickProxy;

        clickProxyJavaLangObjectNull = (clickProxy) != (null);
        if (clickProxyJavaLangObjectNull) {

            clickProxy.privacyOption();
        }
        break;
      }
    }
  }
  /* flag mapping
      flag 0 (0x1L): clickProxy
      flag 1 (0x2L): null
    flag mapping end*/
}
