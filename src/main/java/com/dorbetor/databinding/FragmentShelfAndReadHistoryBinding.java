/*
 * Keeps final references to a screen with a title bar, a tab indicator and an auto-sizing pager,
 * and a GorMySwipeRefreshLayout. It also has an edit bar with choose, finish and edit texts, two
 * sign icons, a red point view, and several container layouts and placeholder images. Two
 * protected handler slots, one for a double-click sign action and one for general clicks, start
 * null. The constructor stores its 22 view arguments one-to-one.
 */
package com.dorbetor.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import com.dorbetor.mvvm.ui.fragment.ShelfAndReadHistoryFragment;
import com.dorbetor.mvvm.ui.widget.AutofitViewPager;
import com.dorbetor.mvvm.ui.widget.GorMySwipeRefreshLayout;
import net.lucode.hackware.magicindicator.MagicIndicator;

public abstract class FragmentShelfAndReadHistoryBinding extends ViewDataBinding {
  public final RelativeLayout adViewGroup;

  /**
   * llEditAll and llEditLayout are LinearLayouts while rlEditLayout is a RelativeLayout; the
   * similar names refer to three distinct views.
   */
  public final LinearLayout llEditAll;

  public final MagicIndicator magicIndicator;

  public final RelativeLayout maxViewGroup;

  public final LinearLayout llEditLayout;

  public final ImageView maxZhanWeiImg;

  public final View personRedPoint;

  public final GorMySwipeRefreshLayout refreshLayout;

  public final RelativeLayout rlAdmobMediation;

  public final RelativeLayout rlChooeseBook;

  public final RelativeLayout rlMax;

  public final RelativeLayout rlTitle;

  public final RelativeLayout rlEditLayout;

  /**
   * Typed as a plain View, like personRedPoint, so ViewGroup methods need a cast.
   */
  public final View shelfFacebookAdContainer;

  public final ImageView ivSign;

  public final ImageView shelfNavRightSign;

  public final LinearLayout titlebar;

  public final TextView tvEdit;

  public final TextView tvChooseBook;

  public final TextView tvEditFinish;

  public final AutofitViewPager viewpager;

  public final ImageView zhanWeiImg;

  protected ShelfAndReadHistoryFragment.DoubleClickSign mDoubleClickSign;

  protected ShelfAndReadHistoryFragment.ClickProxy mClickProxy;

  /**
   * Seven RelativeLayout and four ImageView arguments share their types, so a positional swap
   * compiles and silently wires the wrong view.
   */
  public FragmentShelfAndReadHistoryBinding(DataBindingComponent component,
      View view,
      RelativeLayout adViewGroup,
      LinearLayout llEditAll,
      MagicIndicator magicIndicator,
      RelativeLayout maxViewGroup,
      LinearLayout llEditLayout,
      ImageView maxZhanWeiImg,
      View personRedPoint,
      GorMySwipeRefreshLayout refreshLayout,
      RelativeLayout rlAdmobMediation,
      RelativeLayout rlChooeseBook,
      RelativeLayout rlMax,
      RelativeLayout rlTitle,
      RelativeLayout rlEditLayout,
      View shelfFacebookAdContainer,
      ImageView ivSign,
      ImageView shelfNavRightSign,
      LinearLayout titlebar,
      TextView tvEdit,
      TextView tvChooseBook,
      TextView tvEditFinish,
      AutofitViewPager viewpager,
      ImageView zhanWeiImg) {
    // No observed-field slots.
    super((Object) component, view, 0);
    this.adViewGroup = adViewGroup;
    this.llEditAll = llEditAll;
    this.magicIndicator = magicIndicator;
    this.maxViewGroup = maxViewGroup;
    this.llEditLayout = llEditLayout;
    this.maxZhanWeiImg = maxZhanWeiImg;
    this.personRedPoint = personRedPoint;
    this.refreshLayout = refreshLayout;
    this.rlAdmobMediation = rlAdmobMediation;
    this.rlChooeseBook = rlChooeseBook;
    this.rlMax = rlMax;
    this.rlTitle = rlTitle;
    this.rlEditLayout = rlEditLayout;
    this.shelfFacebookAdContainer = shelfFacebookAdContainer;
    this.ivSign = ivSign;
    this.shelfNavRightSign = shelfNavRightSign;
    this.titlebar = titlebar;
    this.tvEdit = tvEdit;
    this.tvChooseBook = tvChooseBook;
    this.tvEditFinish = tvEditFinish;
    this.viewpager = viewpager;
    this.zhanWeiImg = zhanWeiImg;
  }
}
