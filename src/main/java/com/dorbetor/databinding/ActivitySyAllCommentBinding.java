/*
 * Holds the views of a full comment list screen: a pull-to-refresh layout, a RecyclerView, a
 * loading image, a title, a back image and a bottom area with a write-comment entry. It has no
 * handler or model slots and watches no observable values.
 */
package com.dorbetor.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

public abstract class ActivitySyAllCommentBinding extends ViewDataBinding {
  public final ImageView ivLoading;

  public final LinearLayout bottomLayout;

  public final LinearLayout writeComment;

  public final ImageView ivBack;

  public final RecyclerView recyclerView;

  /**
   * SwipeRefreshLayout keeps showing its spinner until setRefreshing(false) is called, so whatever
   * loads the list must clear it after both success and failure.
   */
  public final SwipeRefreshLayout swipeRefreshLayout;

  public final View titleBar;

  public final TextView tvTitle;

  public ActivitySyAllCommentBinding(DataBindingComponent component,
      View view,
      ImageView ivLoading,
      LinearLayout bottomLayout,
      LinearLayout writeComment,
      ImageView ivBack,
      RecyclerView recyclerView,
      SwipeRefreshLayout swipeRefreshLayout,
      View titleBar,
      TextView tvTitle) {
    super((Object) component, view, 0);
    this.ivLoading = ivLoading;
    this.bottomLayout = bottomLayout;
    this.writeComment = writeComment;
    this.ivBack = ivBack;
    this.recyclerView = recyclerView;
    this.swipeRefreshLayout = swipeRefreshLayout;
    this.titleBar = titleBar;
    this.tvTitle = tvTitle;
  }
}
