/*
 * ButterKnife binder for GroupDetailDialog. The constructor looks up sixteen views by id in the
 * source view, defaulting to the dialog's decor view, and assigns each to the matching dialog
 * field. unbind nulls every one of those fields and clears the target first, so a second call
 * throws IllegalStateException instead of running twice.
 */
package com.dorbetor.mvvm.ui.dialog;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.dorbetor.R;

public class GroupDetailDialog_ViewBinding implements Unbinder {
  private GroupDetailDialog target;

  @UiThread
  public GroupDetailDialog_ViewBinding(GroupDetailDialog target) {
    // With no source given, lookups run against the whole window's decor view, so the dialog's
    // content must already be set.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public GroupDetailDialog_ViewBinding(GroupDetailDialog target, View source) {
    this.target = target;

    // Each lookup throws if its id is absent or the view has another type. The quoted field name
    // appears in the error.
    target.shelf_group_recyclerView = Utils.findRequiredViewAsType(source, R.id.shelf_group_recyclerView, "field 'shelf_group_recyclerView'", RecyclerView.class);
    target.top_right_manger = Utils.findRequiredViewAsType(source, R.id.top_right_manger, "field 'top_right_manger'", RelativeLayout.class);
    target.bottom_manger_lt = Utils.findRequiredViewAsType(source, R.id.bottom_manger_lt, "field 'bottom_manger_lt'", LinearLayout.class);
    target.all_sel_rt = Utils.findRequiredViewAsType(source, R.id.all_sel_rt, "field 'all_sel_rt'", RelativeLayout.class);
    target.tv_groupname = Utils.findRequiredViewAsType(source, R.id.tv_groupname, "field 'tv_groupname'", TextView.class);
    target.group_more_action = Utils.findRequiredViewAsType(source, R.id.group_more_action, "field 'group_more_action'", ImageView.class);
    // These three ids end in _tv while their fields do not, for example R.id.edit_group_tv is
    // assigned to edit_group.
    target.edit_group = Utils.findRequiredViewAsType(source, R.id.edit_group_tv, "field 'edit_group'", TextView.class);
    target.rename_group = Utils.findRequiredViewAsType(source, R.id.rename_group_tv, "field 'rename_group'", TextView.class);
    target.unwrap_group = Utils.findRequiredViewAsType(source, R.id.unwrap_group_tv, "field 'unwrap_group'", TextView.class);
    target.select_textview = Utils.findRequiredViewAsType(source, R.id.select_textview, "field 'select_textview'", TextView.class);
    target.select_image = Utils.findRequiredViewAsType(source, R.id.select_image, "field 'select_image'", ImageView.class);
    target.sele_num_tv = Utils.findRequiredViewAsType(source, R.id.sele_num_tv, "field 'sele_num_tv'", TextView.class);
    target.move_to_action = Utils.findRequiredViewAsType(source, R.id.move_to_action, "field 'move_to_action'", TextView.class);
    target.group_delete = Utils.findRequiredViewAsType(source, R.id.group_delete, "field 'group_delete'", TextView.class);
    target.tv_finish = Utils.findRequiredViewAsType(source, R.id.tv_finish, "field 'tv_finish'", TextView.class);
    target.shelf_group_back = Utils.findRequiredViewAsType(source, R.id.shelf_group_back, "field 'shelf_group_back'", ImageView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    GroupDetailDialog target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Cleared before the fields are nulled, so the check above rejects any later call.
    this.target = null;

    // Nulling drops the dialog's references to these views. Code that touches the fields after
    // unbind sees null.
    target.shelf_group_recyclerView = null;
    target.top_right_manger = null;
    target.bottom_manger_lt = null;
    target.all_sel_rt = null;
    target.tv_groupname = null;
    target.group_more_action = null;
    target.edit_group = null;
    target.rename_group = null;
    target.unwrap_group = null;
    target.select_textview = null;
    target.select_image = null;
    target.sele_num_tv = null;
    target.move_to_action = null;
    target.group_delete = null;
    target.tv_finish = null;
    target.shelf_group_back = null;
  }
}
