/*
 * Generated ButterKnife binding that looks up the add-group row and the group RecyclerView for
 * ShelfMoveGroupDialog and nulls them on unbind. The dialog's ButterKnife.bind(this, view) reaches
 * the two-argument constructor.
 */
package com.dorbetor.mvvm.ui.dialog;

import android.view.View;
import android.widget.RelativeLayout;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.dorbetor.R;

public class ShelfMoveGroupDialog_ViewBinding implements Unbinder {
  private ShelfMoveGroupDialog target;

  @UiThread
  public ShelfMoveGroupDialog_ViewBinding(ShelfMoveGroupDialog target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public ShelfMoveGroupDialog_ViewBinding(ShelfMoveGroupDialog target, View source) {
    this.target = target;

    // Throws if either id is absent from source or has another view type, so the layout must
    // contain both.
    target.addGroup = Utils.findRequiredViewAsType(source, R.id.add_group, "field 'addGroup'", RelativeLayout.class);
    target.recyclerView = Utils.findRequiredViewAsType(source, R.id.move_group_recy, "field 'recyclerView'", RecyclerView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    ShelfMoveGroupDialog target = this.target;
    // A second unbind fails here because the first one already cleared target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.addGroup = null;
    target.recyclerView = null;
  }
}
