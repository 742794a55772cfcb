/*
 * ButterKnife binder that fills GroupMoveToDialog's two @BindView fields from the inflated layout
 * and clears them again on unbind. ButterKnife.bind(this, view) in initDialog creates it with the
 * content view as source. After that, the dialog's move_to_cancel and group_list_recy fields are
 * non-null.
 */
package com.dorbetor.mvvm.ui.dialog;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.dorbetor.R;

public class GroupMoveToDialog_ViewBinding implements Unbinder {
  private GroupMoveToDialog target;

  @UiThread
  public GroupMoveToDialog_ViewBinding(GroupMoveToDialog target) {
    // Searches the whole window decor view when no explicit source view is given.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public GroupMoveToDialog_ViewBinding(GroupMoveToDialog target, View source) {
    this.target = target;

    // findRequiredViewAsType fails with an exception naming the field if the id is missing from
    // the layout.
    target.move_to_cancel = Utils.findRequiredViewAsType(source, R.id.move_to_cancel, "field 'move_to_cancel'", TextView.class);
    target.group_list_recy = Utils.findRequiredViewAsType(source, R.id.group_list_recy, "field 'group_list_recy'", RecyclerView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    GroupMoveToDialog target = this.target;
    // A second unbind throws, because target is nulled on the first call.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.move_to_cancel = null;
    target.group_list_recy = null;
  }
}
