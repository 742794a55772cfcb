/*
 * Holds the views of a chapter comment screen: a status bar view, a title, a back row, a
 * refreshable RecyclerView and a bottom area with buttons to see all comments or write one. The
 * base class watches no observable values.
 */
package com.dorbetor.databinding;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

public abstract class ActivitySyChapterCommentBinding extends ViewDataBinding {
  public final LinearLayout allCommentButton;

  public final LinearLayout bottomLayout;

  public final LinearLayout goCommentButton;

  public final View statusBarView;

  public final RecyclerView recyclerView;

  public final SwipeRefreshLayout swipeRefreshLayout;

  public final RelativeLayout topBackButton;

  public final RelativeLayout rootLayout;

  public final TextView titleText;

  /**
   * The constructor takes rootLayout before topBackButton while the fields are declared the other
   * way round; both are RelativeLayout, so a caller that swaps them still compiles and leaves each
   * field holding the wrong view.
   */
  public ActivitySyChapterCommentBinding(DataBindingComponent component,
      View view,
      LinearLayout allCommentButton,
      LinearLayout bottomLayout,
      LinearLayout goCommentButton,
      View statusBarView,
      RecyclerView recyclerView,
      SwipeRefreshLayout swipeRefreshLayout,
      RelativeLayout rootLayout,
      RelativeLayout topBackButton,
      TextView titleText) {
    super((Object) component, view, 0);
    this.allCommentButton = allCommentButton;
    this.bottomLayout = bottomLayout;
    this.goCommentButton = goCommentButton;
    this.statusBarView = statusBarView;
    this.recyclerView = recyclerView;
    this.swipeRefreshLayout = swipeRefreshLayout;
    this.topBackButton = topBackButton;
    this.rootLayout = rootLayout;
    this.titleText = titleText;
  }
}
