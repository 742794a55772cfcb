/*
 * Keeps final references to a search result screen. It has a result list, a swipe-refresh layout,
 * a result count text, an empty text, and three filter buttons, each a layout with an arrow icon
 * and a label. Three nested bindings for the filter popups and a filterMask view live alongside
 * them, so one object reaches both the main views and the popup views.
 */
package com.dorbetor.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

public abstract class FragmentSearchResultBinding extends ViewDataBinding {
  public final RecyclerView resultRecycler;

  public final ImageView categoryArrow;

  public final ImageView charNumArrow;

  public final ImageView lzStateArrow;

  public final SwipeRefreshLayout refreshLayout;

  public final RelativeLayout categoryButton;

  public final RelativeLayout charNumButton;

  public final RelativeLayout lzStateButton;

  /**
   * These three fields are bindings, not views, and each gives access to its own popup's view
   * fields through its own object.
   */
  public final ShaixuanPopupNew1Binding shaixuanPopup1;

  public final ShaixuanPopupNew2Binding shaixuanPopup2;

  public final ShaixuanPopupNew3Binding shaixuanPopup3;

  public final TextView categoryText;

  public final TextView charNumText;

  public final TextView lzStateText;

  public final TextView emptyView;

  public final View filterMask;

  public final TextView resultCountText;

  /**
   * The button, arrow and text for each filter arrive as separate positional arguments of the same
   * type per group, so a swap among category, charNum and lzState compiles unnoticed.
   */
  public FragmentSearchResultBinding(DataBindingComponent component,
      View view,
      RecyclerView resultRecycler,
      ImageView categoryArrow,
      ImageView charNumArrow,
      ImageView lzStateArrow,
      SwipeRefreshLayout refreshLayout,
      RelativeLayout categoryButton,
      RelativeLayout charNumButton,
      RelativeLayout lzStateButton,
      ShaixuanPopupNew1Binding shaixuanPopup1,
      ShaixuanPopupNew2Binding shaixuanPopup2,
      ShaixuanPopupNew3Binding shaixuanPopup3,
      TextView categoryText,
      TextView charNumText,
      TextView lzStateText,
      TextView emptyView,
      View filterMask,
      TextView resultCountText) {
    super((Object) component, view, 0);
    this.resultRecycler = resultRecycler;
    this.categoryArrow = categoryArrow;
    this.charNumArrow = charNumArrow;
    this.lzStateArrow = lzStateArrow;
    this.refreshLayout = refreshLayout;
    this.categoryButton = categoryButton;
    this.charNumButton = charNumButton;
    this.lzStateButton = lzStateButton;
    this.shaixuanPopup1 = shaixuanPopup1;
    this.shaixuanPopup2 = shaixuanPopup2;
    this.shaixuanPopup3 = shaixuanPopup3;
    this.categoryText = categoryText;
    this.charNumText = charNumText;
    this.lzStateText = lzStateText;
    this.emptyView = emptyView;
    this.filterMask = filterMask;
    this.resultCountText = resultCountText;
  }
}
