/*
 * Keeps final references to a ranking screen. It has three RecyclerViews (rvRankTop, rvRankLeft
 * and rvRankRight), a plain View named line, a loading layout with its own ivLoading image,
 * LinearLayouts for the error, no-network and empty states, and retry and reload texts.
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

public abstract class FragmentRankactivityListBinding extends ViewDataBinding {
  public final View line;

  public final LinearLayout errorLayout;

  public final LinearLayout noNetworkLayout;

  public final ImageView ivLoading;

  public final LinearLayout emptyLayout;

  public final RecyclerView rvRankLeft;

  public final RecyclerView rvRankRight;

  public final RelativeLayout loadingLayout;

  public final RecyclerView rvRankTop;

  public final TextView retryButton;

  public final TextView reloadButton;

  /**
   * All three lists share the RecyclerView type and are positional, so passing rvRankTop where
   * rvRankLeft belongs compiles but fills the wrong list.
   */
  public FragmentRankactivityListBinding(DataBindingComponent component,
      View view,
      View line,
      LinearLayout errorLayout,
      LinearLayout noNetworkLayout,
      ImageView ivLoading,
      LinearLayout emptyLayout,
      RecyclerView rvRankLeft,
      RecyclerView rvRankRight,
      RelativeLayout loadingLayout,
      RecyclerView rvRankTop,
      TextView retryButton,
      TextView reloadButton) {
    // No observed fields.
    super((Object) component, view, 0);
    this.line = line;
    this.errorLayout = errorLayout;
    this.noNetworkLayout = noNetworkLayout;
    this.ivLoading = ivLoading;
    this.emptyLayout = emptyLayout;
    this.rvRankLeft = rvRankLeft;
    this.rvRankRight = rvRankRight;
    this.loadingLayout = loadingLayout;
    this.rvRankTop = rvRankTop;
    this.retryButton = retryButton;
    this.reloadButton = reloadButton;
  }
}
