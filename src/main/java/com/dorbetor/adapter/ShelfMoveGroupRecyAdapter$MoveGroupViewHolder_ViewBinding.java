/*
 * Binds the two text views of a move-group row holder and clears them again. The constructor looks
 * up each view by id and type and stores it on the target holder. unbind nulls both fields and
 * drops the target, so a second unbind throws IllegalStateException.
 */
package com.dorbetor.adapter;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.dorbetor.R;

public class ShelfMoveGroupRecyAdapter$MoveGroupViewHolder_ViewBinding implements Unbinder {
  public ShelfMoveGroupRecyAdapter.MoveGroupViewHolder target;

  @UiThread
  public ShelfMoveGroupRecyAdapter$MoveGroupViewHolder_ViewBinding(
      ShelfMoveGroupRecyAdapter.MoveGroupViewHolder target, View source) {
    this.target = target;

    // findRequiredViewAsType throws when the id is absent or the view is not a TextView, so the
    // row layout must contain both ids.
    target.group_name = Utils.findRequiredViewAsType(source, R.id.group_name, "field 'group_name'", TextView.class);
    target.group_book_num = Utils.findRequiredViewAsType(source, R.id.group_book_num, "field 'group_book_num'", TextView.class);
  }

  @Override
  public void unbind() {
    ShelfMoveGroupRecyAdapter.MoveGroupViewHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.group_name = null;
    target.group_book_num = null;
  }
}
