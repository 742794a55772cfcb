/*
 * Gives an author page typed access to its avatar, name, list, subscribe controls and back area,
 * along with a click handler slot the layout can bind to. Each view is passed in once and kept in
 * a final field, so none can be swapped after construction.
 */
package com.dorbetor.databinding;

import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;
import androidx.cardview.widget.CardView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;
import com.dorbetor.mvvm.ui.activity.AuthorPageActivity;
import de.hdodenhof.circleimageview.CircleImageView;

public abstract class ActivityAuthorPageBinding extends ViewDataBinding {
  public final CircleImageView ivAvatar;

  public final TextView tvAuthorName;

  public final RecyclerView recyclerView;

  public final RelativeLayout btnSubscribe;

  public final TextView tvSubscribe;

  public final CardView layoutSubscribe;

  public final View titleBar;

  public final RelativeLayout backLayout;

  @Bindable
  protected AuthorPageActivity.ClickProxy clickProxy;

  public ActivityAuthorPageBinding(DataBindingComponent component,
      View view,
      CircleImageView ivAvatar,
      TextView tvAuthorName,
      RecyclerView recyclerView,
      RelativeLayout btnSubscribe,
      TextView tvSubscribe,
      CardView layoutSubscribe,
      View titleBar,
      RelativeLayout backLayout) {
    // A count of 0 makes the base binding set up no slots for observable values, and the cast
    // makes the call match the Object-typed component parameter.
    super((Object) component, view, 0);
    this.ivAvatar = ivAvatar;
    this.tvAuthorName = tvAuthorName;
    this.recyclerView = recyclerView;
    this.btnSubscribe = btnSubscribe;
    this.tvSubscribe = tvSubscribe;
    this.layoutSubscribe = layoutSubscribe;
    this.titleBar = titleBar;
    this.backLayout = backLayout;
  }
}
