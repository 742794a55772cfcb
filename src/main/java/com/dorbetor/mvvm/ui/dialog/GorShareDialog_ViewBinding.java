/*
 * Connects GorShareDialog's cancle field to the view with id cancle and clears it again in unbind.
 * The one-argument constructor searches the dialog window's decor view. findRequiredViewAsType
 * fails when that view is missing or of another type. A second unbind throws IllegalStateException
 * because target is already null.
 */
package com.dorbetor.mvvm.ui.dialog;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.dorbetor.R;

public class GorShareDialog_ViewBinding implements Unbinder {
  private GorShareDialog target;

  @UiThread
  public GorShareDialog_ViewBinding(GorShareDialog target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public GorShareDialog_ViewBinding(GorShareDialog target, View source) {
    this.target = target;

    target.cancle = Utils.findRequiredViewAsType(source, R.id.cancle, "field 'cancle'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    GorShareDialog target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.cancle = null;
  }
}
