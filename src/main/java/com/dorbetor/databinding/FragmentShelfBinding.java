/*
 * Keeps final references to a shelf screen: a normal toolbar and an edit toolbar, a loading state
 * layout with an animation image, recyclerView and recyclerViewBookRecomable lists, and five
 * filter texts.
 */
package com.dorbetor.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

public abstract class FragmentShelfBinding extends ViewDataBinding {
  public final LinearLayout toolbar;

  public final LinearLayout toolbarEdit;

  public final ImageView animation;

  public final RelativeLayout loadingBookState;

  public final RecyclerView recyclerView;

  public final RecyclerView recyclerViewBookRecomable;

  /**
   * The five filter TextViews have no grouping object, so code that highlights one must reset the
   * others by reference.
   */
  public final TextView tvFilterAll;

  public final TextView tvFilterUnread;

  public final TextView tvFilterSerial;

  public final TextView tvFilterUpdate;

  public final TextView tvFilterNotupdate;

  /**
   * recyclerViewBookRecomable is the fifth argument and recyclerView the sixth, the reverse of the
   * field order. Both are RecyclerViews, so swapping them compiles and fills the wrong list.
   */
  public FragmentShelfBinding(DataBindingComponent component,
      View view,
      LinearLayout toolbar,
      LinearLayout toolbarEdit,
      ImageView animation,
      RelativeLayout loadingBookState,
      RecyclerView recyclerViewBookRecomable,
      RecyclerView recyclerView,
      TextView tvFilterAll,
      TextView tvFilterUnread,
      TextView tvFilterSerial,
      TextView tvFilterUpdate,
      TextView tvFilterNotupdate) {
    // No observed fields.
    super((Object) component, view, 0);
    this.toolbar = toolbar;
    this.toolbarEdit = toolbarEdit;
    this.animation = animation;
    this.loadingBookState = loadingBookState;
    this.recyclerView = recyclerView;
    this.recyclerViewBookRecomable = recyclerViewBookRecomable;
    this.tvFilterAll = tvFilterAll;
    this.tvFilterUnread = tvFilterUnread;
    this.tvFilterSerial = tvFilterSerial;
    this.tvFilterUpdate = tvFilterUpdate;
    this.tvFilterNotupdate = tvFilterNotupdate;
  }
}
