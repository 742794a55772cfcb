/*
 * Holds typed references to the views of an author detail screen, plus one click handler slot the
 * layout can bind to. The constructor only stores each view it is given, and the base class is
 * told to watch no observable values.
 */
package com.dorbetor.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;
import com.dorbetor.mvvm.ui.activity.AuthorActivity;
import de.hdodenhof.circleimageview.CircleImageView;

public abstract class ActivityAuthorDetailBinding extends ViewDataBinding {
  public final TextView bookCountText;

  public final ImageView backButton;

  public final View titleBar;

  public final SwipeRefreshLayout swipeRefreshLayout;

  public final CircleImageView authorAvatar;

  public final RecyclerView recyclerView;

  public final TextView authorNameText;

  @Bindable
  protected AuthorActivity.ClickProxy clickProxy;

  public ActivityAuthorDetailBinding(DataBindingComponent component,
      View view,
      TextView bookCountText,
      ImageView backButton,
      View titleBar,
      SwipeRefreshLayout swipeRefreshLayout,
      CircleImageView authorAvatar,
      RecyclerView recyclerView,
      TextView authorNameText) {
    super((Object) component, view, 0);
    this.bookCountText = bookCountText;
    this.backButton = backButton;
    this.titleBar = titleBar;
    this.swipeRefreshLayout = swipeRefreshLayout;
    this.authorAvatar = authorAvatar;
    this.recyclerView = recyclerView;
    this.authorNameText = authorNameText;
  }
}
