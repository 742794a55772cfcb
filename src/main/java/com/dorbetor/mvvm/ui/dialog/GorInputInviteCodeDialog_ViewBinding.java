/*
 * Binds five views of the invite-code dialog into its fields by id and clears them again on
 * unbind. Each findRequiredViewAsType lookup must find a view of the stated class, or binding
 * fails with the field name in the message. The one-argument constructor searches from the
 * window's decor view, so the dialog's content must already be set. unbind may run only once: the
 * target is nulled first, so a second call throws IllegalStateException.
 */
package com.dorbetor.mvvm.ui.dialog;

import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.dorbetor.R;

public class GorInputInviteCodeDialog_ViewBinding implements Unbinder {
  private GorInputInviteCodeDialog target;

  @UiThread
  public GorInputInviteCodeDialog_ViewBinding(GorInputInviteCodeDialog target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public GorInputInviteCodeDialog_ViewBinding(GorInputInviteCodeDialog target, View source) {
    this.target = target;

    target.closeBtn = Utils.findRequiredViewAsType(source, R.id.close_btn, "field 'closeBtn'", RelativeLayout.class);
    target.tv_title = Utils.findRequiredViewAsType(source, R.id.tv_diaolg_title, "field 'tv_title'", TextView.class);
    target.tv_intro = Utils.findRequiredViewAsType(source, R.id.tv_intro, "field 'tv_intro'", TextView.class);
    target.btn_confirm = Utils.findRequiredViewAsType(source, R.id.btn_confirm, "field 'btn_confirm'", Button.class);
    target.editText = Utils.findRequiredViewAsType(source, R.id.et_invitecode, "field 'editText'", EditText.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    GorInputInviteCodeDialog target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.closeBtn = null;
    target.tv_title = null;
    target.tv_intro = null;
    target.btn_confirm = null;
    target.editText = null;
  }
}
