/*
 * Connects SyNewMedalDialog's five view fields to views in a given tree and clears them again.
 * Every lookup uses findRequiredViewAsType, which throws an exception naming the field when the id
 * is missing or the view's type differs.
 */
package com.dorbetor.mvvm.ui.dialog;

import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.dorbetor.R;

public class SyNewMedalDialog_ViewBinding implements Unbinder {
  private SyNewMedalDialog target;

  @UiThread
  public SyNewMedalDialog_ViewBinding(SyNewMedalDialog target) {
    // Lookups search the window's decor view, which contains the content view after
    // setContentView.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public SyNewMedalDialog_ViewBinding(SyNewMedalDialog target, View source) {
    this.target = target;

    target.tv_describe = Utils.findRequiredViewAsType(source, R.id.tv_describe, "field 'tv_describe'", TextView.class);
    target.iv_medal = Utils.findRequiredViewAsType(source, R.id.iv_medal, "field 'iv_medal'", ImageView.class);
    target.btn_share = Utils.findRequiredViewAsType(source, R.id.btn_share, "field 'btn_share'", Button.class);
    target.btn_confirm = Utils.findRequiredViewAsType(source, R.id.btn_confirm, "field 'btn_confirm'", Button.class);
    target.closeBtn = Utils.findRequiredViewAsType(source, R.id.close_btn, "field 'closeBtn'", RelativeLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    SyNewMedalDialog target = this.target;
    // Guards against a second unbind: the first call nulls target, so a later one throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tv_describe = null;
    target.iv_medal = null;
    target.btn_share = null;
    target.btn_confirm = null;
    target.closeBtn = null;
  }
}
