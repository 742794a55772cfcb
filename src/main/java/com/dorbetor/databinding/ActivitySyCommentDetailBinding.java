/*
 * Holds the views of a comment detail screen: a top bar with a back image, a RecyclerView, and an
 * input area with a reply text field and an add button. There are no handler slots, and the base
 * class watches no observable values.
 */
package com.dorbetor.databinding;

import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

public abstract class ActivitySyCommentDetailBinding extends ViewDataBinding {
  public final ImageView ivBack;

  public final RecyclerView recyclerView;

  public final Button replyAdd;

  /**
   * getText() on this EditText returns an Editable that is empty, not null, when nothing has been
   * typed.
   */
  public final EditText replyEdit;

  public final LinearLayout rlInputdlgView;

  public final RelativeLayout rlRevelMoreSet;

  public final RelativeLayout rootLayout;

  public final View topNav;

  public ActivitySyCommentDetailBinding(DataBindingComponent component,
      View view,
      ImageView ivBack,
      RecyclerView recyclerView,
      Button replyAdd,
      EditText replyEdit,
      LinearLayout rlInputdlgView,
      RelativeLayout rlRevelMoreSet,
      RelativeLayout rootLayout,
      View topNav) {
    super((Object) component, view, 0);
    this.ivBack = ivBack;
    this.recyclerView = recyclerView;
    this.replyAdd = replyAdd;
    this.replyEdit = replyEdit;
    this.rlInputdlgView = rlInputdlgView;
    this.rlRevelMoreSet = rlRevelMoreSet;
    this.rootLayout = rootLayout;
    this.topNav = topNav;
  }
}
