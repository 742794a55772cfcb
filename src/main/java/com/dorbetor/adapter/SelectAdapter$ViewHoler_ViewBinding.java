/*
 * Attaches the filter_item TextView to a SelectAdapter.ViewHoler and later detaches it. The
 * constructor must run before the holder's field is used.
 */
package com.dorbetor.adapter;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.dorbetor.R;

/**
 * 功能：筛选项 ViewHoler 的视图绑定
 */

public class SelectAdapter$ViewHoler_ViewBinding implements Unbinder {
  public SelectAdapter.ViewHoler target;

  @UiThread
  public SelectAdapter$ViewHoler_ViewBinding(SelectAdapter.ViewHoler target, View source) {
    this.target = target;

    target.filter_item = Utils.findRequiredViewAsType(source, R.id.filter_item, "field 'filter_item'", TextView.class);
  }

  @Override
  public void unbind() {
    SelectAdapter.ViewHoler target = this.target;
    // A second unbind call throws, because target is cleared on the first call.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.filter_item = null;
  }
}
