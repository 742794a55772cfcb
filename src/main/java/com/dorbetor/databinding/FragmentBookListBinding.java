/*
 * Keeps final references to a list screen: a RecyclerView, a loading layout, three LinearLayouts
 * for the error, no-network and no-data states, and two button texts, retryButton and
 * reloadButton.
 */
package com.dorbetor.databinding;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

public abstract class FragmentBookListBinding extends ViewDataBinding {
  public final LinearLayout errorLayout;

  public final LinearLayout noNetworkLayout;

  public final LinearLayout noDataLayout;

  public final RecyclerView recyclerView;

  public final RelativeLayout loadingLayout;

  public final TextView retryButton;

  public final TextView reloadButton;

  /**
   * The three LinearLayouts share a type, as do the two TextViews, so a swapped argument compiles;
   * callers must keep the parameter order exactly.
   */
  public FragmentBookListBinding(DataBindingComponent component,
      View view,
      LinearLayout errorLayout,
      LinearLayout noNetworkLayout,
      LinearLayout noDataLayout,
      RecyclerView recyclerView,
      RelativeLayout loadingLayout,
      TextView retryButton,
      TextView reloadButton) {
    super((Object) component, view, 0);
    this.errorLayout = errorLayout;
    this.noNetworkLayout = noNetworkLayout;
    this.noDataLayout = noDataLayout;
    this.recyclerView = recyclerView;
    this.loadingLayout = loadingLayout;
    this.retryButton = retryButton;
    this.reloadButton = reloadButton;
  }
}
