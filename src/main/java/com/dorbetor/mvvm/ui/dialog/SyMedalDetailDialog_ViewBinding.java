/*
 * Connects SyMedalDetailDialog's seven view fields to views in a given tree, and clears them
 * again. Each lookup goes through ButterKnife's findRequiredViewAsType, which throws an exception
 * naming the field when the id is absent or the view has another type. unbind nulls the same
 * fields and may be called only once per binding.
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

public class SyMedalDetailDialog_ViewBinding implements Unbinder {
  private SyMedalDetailDialog target;

  @UiThread
  public SyMedalDetailDialog_ViewBinding(SyMedalDetailDialog target) {
    // Without an explicit root, the lookups search the window's decor view, which contains the
    // content view once it has been set.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public SyMedalDetailDialog_ViewBinding(SyMedalDetailDialog target, View source) {
    this.target = target;

    target.tv_title = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tv_title'", TextView.class);
    target.tv_describe = Utils.findRequiredViewAsType(source, R.id.tv_describe, "field 'tv_describe'", TextView.class);
    target.iv_medal = Utils.findRequiredViewAsType(source, R.id.iv_medal, "field 'iv_medal'", ImageView.class);
    target.btn_wear = Utils.findRequiredViewAsType(source, R.id.btn_wear, "field 'btn_wear'", Button.class);
    target.btn_go_to_read = Utils.findRequiredViewAsType(source, R.id.btn_go_to_read, "field 'btn_go_to_read'", Button.class);
    target.tv_condition = Utils.findRequiredViewAsType(source, R.id.tv_condition, "field 'tv_condition'", TextView.class);
    target.closeBtn = Utils.findRequiredViewAsType(source, R.id.close_btn, "field 'closeBtn'", RelativeLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    SyMedalDetailDialog target = this.target;
    // A second unbind finds target already null and throws, because the previous call cleared it.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tv_title = null;
    target.tv_describe = null;
    target.iv_medal = null;
    target.btn_wear = null;
    target.btn_go_to_read = null;
    target.tv_condition = null;
    target.closeBtn = null;
  }
}
