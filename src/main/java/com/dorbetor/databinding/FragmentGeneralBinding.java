/*
 * Keeps final references to a list screen built on one RecyclerView, with a loading view, three
 * LinearLayout state views for the error, no-network and empty cases, and two button texts.
 */
package com.dorbetor.databinding;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

public abstract class FragmentGeneralBinding extends ViewDataBinding {
  public final LinearLayout errorView;

  public final LinearLayout noNetworkView;

  public final LinearLayout emptyView;

  public final RecyclerView recyclerView;

  public final RelativeLayout loadingView;

  public final TextView retryButton;

  public final TextView reloadButton;

  /**
   * Views are stored in exactly the order given. The three LinearLayouts share a type, as do the
   * two TextViews, so the compiler cannot catch a swapped argument. No observed fields are
   * reserved.
   */
  public FragmentGeneralBinding(DataBindingComponent component,
      View view,
      LinearLayout errorView,
      LinearLayout noNetworkView,
      LinearLayout emptyView,
      RecyclerView recyclerView,
      RelativeLayout loadingView,
      TextView retryButton,
      TextView reloadButton) {
    super((Object) component, view, 0);
    this.errorView = errorView;
    this.noNetworkView = noNetworkView;
    this.emptyView = emptyView;
    this.recyclerView = recyclerView;
    this.loadingView = loadingView;
    this.retryButton = retryButton;
    this.reloadButton = reloadButton;
  }
}
