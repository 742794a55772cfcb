/*
 * Assigns GorVipOverDialogone's four @BindView fields by view ID and nulls them in unbind.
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

public class GorVipOverDialogone_ViewBinding implements Unbinder {
  private GorVipOverDialogone target;

  @UiThread
  public GorVipOverDialogone_ViewBinding(GorVipOverDialogone target) {
    // Without a source view, lookups start at the dialog window's decor view.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public GorVipOverDialogone_ViewBinding(GorVipOverDialogone target, View source) {
    this.target = target;

    // Each lookup throws if the ID is missing or the view is of the wrong type, naming the field
    // in the error message.
    target.vipDialogTitle = Utils.findRequiredViewAsType(source, R.id.vipdialog_des_title, "field 'vipDialogTitle'", TextView.class);
    target.vipDialogBtn = Utils.findRequiredViewAsType(source, R.id.renewal_vip, "field 'vipDialogBtn'", TextView.class);
    target.vipover = Utils.findRequiredViewAsType(source, R.id.vipdialog_des, "field 'vipover'", TextView.class);
    target.close_vip = Utils.findRequiredViewAsType(source, R.id.close_vip, "field 'close_vip'", LinearLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    // target is nulled before the fields, so any later unbind throws IllegalStateException.
    GorVipOverDialogone target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.vipDialogTitle = null;
    target.vipDialogBtn = null;
    target.vipover = null;
    target.close_vip = null;
  }
}
