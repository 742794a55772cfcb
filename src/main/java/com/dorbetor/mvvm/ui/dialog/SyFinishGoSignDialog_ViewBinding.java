/*
 * Fills the dialog's three package-private view fields by id from a source view, failing through
 * Utils.findRequiredViewAsType if a view is missing or has the wrong type. unbind nulls those
 * fields and its own target reference, so it can be called only once.
 */
package com.dorbetor.mvvm.ui.dialog;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.dorbetor.R;

public class SyFinishGoSignDialog_ViewBinding implements Unbinder {
  private SyFinishGoSignDialog target;

  @UiThread
  public SyFinishGoSignDialog_ViewBinding(SyFinishGoSignDialog target) {
    // Uses the dialog window's decor view as the source for the id lookups.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public SyFinishGoSignDialog_ViewBinding(SyFinishGoSignDialog target, View source) {
    this.target = target;

    target.tv_cancel = Utils.findRequiredViewAsType(source, R.id.tv_cancel, "field 'tv_cancel'", TextView.class);
    target.tv_check_in = Utils.findRequiredViewAsType(source, R.id.tv_check_in, "field 'tv_check_in'", TextView.class);
    target.iv_close = Utils.findRequiredViewAsType(source, R.id.iv_close, "field 'iv_close'", ImageView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    SyFinishGoSignDialog target = this.target;
    // A second unbind throws because the target was already cleared by the first.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tv_cancel = null;
    target.tv_check_in = null;
    target.iv_close = null;
  }
}
