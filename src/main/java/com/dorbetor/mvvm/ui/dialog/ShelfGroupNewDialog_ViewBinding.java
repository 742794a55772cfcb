/*
 * Generated ButterKnife binding that fills the three view fields of the new-group dialog and
 * clears them again. ButterKnife.bind(this, view) in that dialog reaches the two-argument
 * constructor, with the inflated layout as the source.
 */
package com.dorbetor.mvvm.ui.dialog;

import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.RelativeLayout;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.dorbetor.R;

public class ShelfGroupNewDialog_ViewBinding implements Unbinder {
  private ShelfGroupNewDialog target;

  @UiThread
  public ShelfGroupNewDialog_ViewBinding(ShelfGroupNewDialog target) {
    // With no source view given, lookups search the whole window's decor view.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public ShelfGroupNewDialog_ViewBinding(ShelfGroupNewDialog target, View source) {
    this.target = target;

    // findRequiredViewAsType throws if the id is missing from source or the view is not of the
    // given type.
    target.new_group_btn_confirm =
        Utils.findRequiredViewAsType(source, R.id.new_group_btn_confirm, "field 'new_group_btn_confirm'", RelativeLayout.class);
    target.et_group_name = Utils.findRequiredViewAsType(source, R.id.et_group_name, "field 'et_group_name'", EditText.class);
    target.new_group_btn_cancel = Utils.findRequiredViewAsType(source, R.id.new_group_btn_cancel, "field 'new_group_btn_cancel'", Button.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    ShelfGroupNewDialog target = this.target;
    // A second unbind fails here instead of nulling fields on a dialog that is no longer tracked.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.new_group_btn_confirm = null;
    target.et_group_name = null;
    target.new_group_btn_cancel = null;
  }
}
