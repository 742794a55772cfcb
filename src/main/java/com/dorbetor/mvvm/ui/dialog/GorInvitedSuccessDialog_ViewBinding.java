/*
 * Looks up five views of the invited-success dialog, among them the store and invite buttons, and
 * assigns them to the dialog's fields. Every lookup is required and type-checked, and a missing or
 * mismatched view fails with the field name. When no source view is given, the search starts at
 * the window's decor view, so the content must be in place first. unbind nulls the fields and the
 * target, so calling it a second time throws IllegalStateException.
 */
package com.dorbetor.mvvm.ui.dialog;

import android.view.View;
import android.widget.Button;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.dorbetor.R;

public class GorInvitedSuccessDialog_ViewBinding implements Unbinder {
  private GorInvitedSuccessDialog target;

  @UiThread
  public GorInvitedSuccessDialog_ViewBinding(GorInvitedSuccessDialog target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public GorInvitedSuccessDialog_ViewBinding(GorInvitedSuccessDialog target, View source) {
    this.target = target;

    target.closeBtn = Utils.findRequiredViewAsType(source, R.id.close_btn, "field 'closeBtn'", RelativeLayout.class);
    target.tv_title = Utils.findRequiredViewAsType(source, R.id.tv_diaolg_title, "field 'tv_title'", TextView.class);
    target.tv_intro = Utils.findRequiredViewAsType(source, R.id.tv_intro, "field 'tv_intro'", TextView.class);
    target.btn_go_store = Utils.findRequiredViewAsType(source, R.id.btn_go_store, "field 'btn_go_store'", Button.class);
    target.btn_inviate = Utils.findRequiredViewAsType(source, R.id.btn_inviate, "field 'btn_inviate'", Button.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    GorInvitedSuccessDialog target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.closeBtn = null;
    target.tv_title = null;
    target.tv_intro = null;
    target.btn_go_store = null;
    target.btn_inviate = null;
  }
}
