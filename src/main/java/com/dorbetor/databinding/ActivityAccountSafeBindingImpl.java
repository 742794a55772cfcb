/*
 * Binds the account-safety layout to a click handler. Construction maps five view slots, creates
 * two numbered callbacks and requests a rebind with only the listener-setup bit set.
 * executeBindings then attaches callback 1 to backLayout and callback 2 to topNavTitle, and
 * onItemClick turns those numbers into back or unregister on the current clickProxy.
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
import com.dorbetor.mvvm.ui.activity.AccountSafeActivity;

public class ActivityAccountSafeBindingImpl extends ActivityAccountSafeBinding implements com.dorbetor.generated.callback.OnClickListener.Listener {

  /**
   * The divider comes from slot 3 of this table; slots 0 to 2 hold the root, backLayout and
   * topNavTitle.
   */
  public static final SparseIntArray sViewsWithIds = new SparseIntArray();
  static {
    sViewsWithIds.put(R.id.line, 3);
    sViewsWithIds.put(R.id.top_nav_title, 4);
  }
  // listeners
  public final OnClickListener mCallback6;
  public final OnClickListener mCallback5;
  /**
   * 0x1 flags a clickProxy change and 0x2 the one-time listener setup; all bits start set until
   * invalidateAll leaves only 0x2.
   */
  public long mDirtyFlags = -1L;

  public ActivityAccountSafeBindingImpl(View root, DataBindingComponent bindingComponent) {
    this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 5, null, sViewsWithIds));
  }

  private ActivityAccountSafeBindingImpl(DataBindingComponent bindingComponent, View root,
      Object[] bindings) {
    super(bindingComponent, root
          , (View) bindings[3]
          , (RelativeLayout) bindings[1]
          , (TextView) bindings[2]
          );
    ((LinearLayout) bindings[0]).setTag(null);
    backLayout.setTag(null);
    topNavTitle.setTag(null);
    setRootTag(root);
    // listeners
    mCallback6 = new OnClickListener(this, 2);
    mCallback5 = new OnClickListener(this, 1);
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
    // Only variable id 10 is accepted, and the cast throws ClassCastException for a value of
    // another type.
    if (10 == variableId) {
      this.clickProxy = (AccountSafeActivity.ClickProxy) variable;
      synchronized(this) {
        // Listeners read clickProxy at tap time, so this bit needs no work in executeBindings.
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
    synchronized(this) {
      // Swapping the flags under the lock keeps bits set mid-pass for the next executeBindings.
      dirtyFlags = mDirtyFlags;
      mDirtyFlags = 0;
    }
    // This is true only for the pass that follows invalidateAll, for example flags 0x2 after
    // construction.
    if ((dirtyFlags & 0x2L) != 0) {
      this.backLayout.setOnClickListener(mCallback5);
      this.topNavTitle.setOnClickListener(mCallback6);
    }
  }

  @Override
  public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    return false;
  }

  @Override
  public final void onItemClick(int flag) {
    // Copying the field before the null check means a concurrent setVariable cannot swap the
    // handler between check and call; unknown flags do nothing.
    switch(flag) {
      case 1: {
        // localize variables for thread safety
        // clickProxy != null
        boolean clickProxyJavaLangObjectNull = false;
        // clickProxy
        AccountSafeActivity.ClickProxy clickProxy = this.clickProxy;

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
        AccountSafeActivity.ClickProxy clickProxy = this.clickProxy;

        clickProxyJavaLangObjectNull = (clickProxy) != (null);
        if (clickProxyJavaLangObjectNull) {

            clickProxy.unregister();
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
