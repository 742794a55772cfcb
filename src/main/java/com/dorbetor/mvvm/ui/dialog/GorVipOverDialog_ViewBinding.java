/*
 * Assigns GorVipOverDialog's four @BindView fields by view ID and clears them again in unbind.
 */
package com.dorbetor.mvvm.ui.dialog;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.dorbetor.R;

public class GorVipOverDialog_ViewBinding implements Unbinder {
  private GorVipOverDialog target;

  @UiThread
  public GorVipOverDialog_ViewBinding(GorVipOverDialog target) {
    // With no source view given, the search starts at the dialog window's decor view.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public GorVipOverDialog_ViewBinding(GorVipOverDialog target, View source) {
    this.target = target;

    // findRequiredViewAsType throws if the ID is absent or the view has another type; the quoted
    // name identifies the field in that error.
    target.vipDialogTitle = Utils.findRequiredViewAsType(source, R.id.vipdialog_des_title, "field 'vipDialogTitle'", TextView.class);
    target.vipDialogBtn = Utils.findRequiredViewAsType(source, R.id.renewal_vip, "field 'vipDialogBtn'", TextView.class);
    target.vipover = Utils.findRequiredViewAsType(source, R.id.vipdialog_des, "field 'vipover'", TextView.class);
    target.close_vip = Utils.findRequiredViewAsType(source, R.id.close_vip, "field 'close_vip'", LinearLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    GorVipOverDialog target = this.target;
    // A second unbind throws, because the first one clears target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.vipDialogTitle = null;
    target.vipDialogBtn = null;
    target.vipover = null;
    target.close_vip = null;
  }
}
