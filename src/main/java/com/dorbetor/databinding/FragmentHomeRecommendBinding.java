/*
 * Keeps final references to a recommendation list screen: one RecyclerView, a loading background
 * layout, LinearLayouts for the error, no-network and empty states, and retry and reload button
 * texts. It has the same field types as FragmentGeneralBinding under different names.
 */
package com.dorbetor.databinding;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

public abstract class FragmentHomeRecommendBinding extends ViewDataBinding {
  public final LinearLayout errorLayout;

  public final LinearLayout noNetworkLayout;

  public final LinearLayout emptyLayout;

  public final RecyclerView recyclerView;

  public final RelativeLayout loadingBg;

  public final TextView retryButton;

  public final TextView reloadButton;

  public FragmentHomeRecommendBinding(DataBindingComponent component,
      View view,
      LinearLayout errorLayout,
      LinearLayout noNetworkLayout,
      LinearLayout emptyLayout,
      RecyclerView recyclerView,
      RelativeLayout loadingBg,
      TextView retryButton,
      TextView reloadButton) {
    // 0 means no observed-field slots are reserved in the base class.
    super((Object) component, view, 0);
    this.errorLayout = errorLayout;
    this.noNetworkLayout = noNetworkLayout;
    this.emptyLayout = emptyLayout;
    this.recyclerView = recyclerView;
    this.loadingBg = loadingBg;
    this.retryButton = retryButton;
    this.reloadButton = reloadButton;
  }
}
