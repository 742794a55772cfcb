/*
 * Keeps final references to a ranking layout: left and right RecyclerViews, a content
 * LinearLayout, a loading layout, load-fail, no-network and empty LinearLayouts, and reload and
 * retry texts.
 */
package com.dorbetor.databinding;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

public abstract class FragmentRanklistBinding extends ViewDataBinding {
  public final LinearLayout layoutRankContent;

  public final LinearLayout layoutLoadFail;

  public final LinearLayout layoutNoNetwork;

  public final LinearLayout layoutEmpty;

  public final RecyclerView rvRankLeft;

  public final RecyclerView rvRankRight;

  public final RelativeLayout layoutLoading;

  public final TextView btnReload;

  public final TextView btnRetry;

  /**
   * layoutLoadFail comes before layoutRankContent in the parameters but after it in the fields.
   * All four LinearLayouts share a type, so callers must follow the parameter order or the views
   * get crossed silently.
   */
  public FragmentRanklistBinding(DataBindingComponent component,
      View view,
      LinearLayout layoutLoadFail,
      LinearLayout layoutNoNetwork,
      LinearLayout layoutRankContent,
      LinearLayout layoutEmpty,
      RecyclerView rvRankLeft,
      RecyclerView rvRankRight,
      RelativeLayout layoutLoading,
      TextView btnReload,
      TextView btnRetry) {
    super((Object) component, view, 0);
    this.layoutRankContent = layoutRankContent;
    this.layoutLoadFail = layoutLoadFail;
    this.layoutNoNetwork = layoutNoNetwork;
    this.layoutEmpty = layoutEmpty;
    this.rvRankLeft = rvRankLeft;
    this.rvRankRight = rvRankRight;
    this.layoutLoading = layoutLoading;
    this.btnReload = btnReload;
    this.btnRetry = btnRetry;
  }
}
