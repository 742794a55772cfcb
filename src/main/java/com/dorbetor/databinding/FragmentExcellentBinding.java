/*
 * Keeps final references to a feed screen. These cover a banner with placeholders, a recent-read
 * card with cover, name, chapter and close icon, and a login prompt. They also cover a gender icon
 * and search hint, a tab indicator and an auto-sizing pager, a swipe-refresh layout, a
 * NestedScrollView, and loading, empty, error and no-network states with retry texts. A protected
 * ClickProxy slot for the fragment's click handler starts null. The constructor copies its 28 view
 * arguments one by one.
 */
package com.dorbetor.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;
import androidx.cardview.widget.CardView;
import androidx.core.widget.NestedScrollView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;
import com.dorbetor.mvvm.ui.fragment.ExcellentFragment;
import com.dorbetor.mvvm.ui.widget.AutofitViewPager;
import com.youth.banner.Banner;
import net.lucode.hackware.magicindicator.MagicIndicator;

public abstract class FragmentExcellentBinding extends ViewDataBinding {
  public final Banner banner;

  public final ImageView ivRecentCover;

  public final ImageView ivRecentClose;

  public final ImageView ivGender;

  public final ImageView ivLoginClose;

  public final ImageView ivBannerPlaceholder;

  /**
   * line, loginButton and bannerPlaceholder are typed as plain View, so only View methods apply to
   * them without a cast.
   */
  public final View line;

  public final RelativeLayout loginPromptLayout;

  public final LinearLayout loadErrorLayout;

  public final LinearLayout noNetworkLayout;

  public final CardView recentReadLayout;

  public final ImageView loading2;

  public final LinearLayout emptyLayout;

  public final MagicIndicator magicIndicator;

  public final NestedScrollView nestedScrollView;

  public final RelativeLayout bannerLayout;

  public final View loginButton;

  public final RelativeLayout loadingLayout;

  public final RelativeLayout continueReadButton;

  public final RelativeLayout promoEntryOne;
  /**
   * Unlike promoEntryOne, this field is neither final nor a constructor parameter, so it reads
   * null until some code assigns it and can be reassigned later; check it for null before use.
   */
  public RelativeLayout promoEntryTwo;

  /**
   * This is the androidx SwipeRefreshLayout, whose spinner is driven by setRefreshing and an
   * OnRefreshListener.
   */
  public final SwipeRefreshLayout swipeRefreshLayout;

  public final TextView tvSearchHint;

  public final TextView tvRecentChapter;

  /**
   * tvRetryError and tvRetryNoNet pair with loadErrorLayout and noNetworkLayout by name only;
   * nothing here links them.
   */
  public final TextView tvRetryError;

  public final TextView tvRetryNoNet;

  public final TextView tvRecentBookName;

  public final View bannerPlaceholder;

  public final AutofitViewPager viewPager;

  protected ExcellentFragment.ClickProxy mClickProxy;

  public FragmentExcellentBinding(DataBindingComponent component,
      View view,
      Banner banner,
      ImageView ivRecentCover,
      ImageView ivRecentClose,
      ImageView ivGender,
      ImageView ivLoginClose,
      ImageView ivBannerPlaceholder,
      View line,
      RelativeLayout loginPromptLayout,
      LinearLayout loadErrorLayout,
      LinearLayout noNetworkLayout,
      CardView recentReadLayout,
      ImageView loading2,
      LinearLayout emptyLayout,
      MagicIndicator magicIndicator,
      NestedScrollView nestedScrollView,
      RelativeLayout bannerLayout,
      View loginButton,
      RelativeLayout loadingLayout,
      RelativeLayout continueReadButton,
      RelativeLayout promoEntryOne,
      SwipeRefreshLayout swipeRefreshLayout,
      TextView tvSearchHint,
      TextView tvRecentChapter,
      TextView tvRetryError,
      TextView tvRetryNoNet,
      TextView tvRecentBookName,
      View bannerPlaceholder,
      AutofitViewPager viewPager) {
    // 0 observed-field slots, so this binding tracks no observable data.
    super((Object) component, view, 0);
    this.banner = banner;
    this.ivRecentCover = ivRecentCover;
    this.ivRecentClose = ivRecentClose;
    this.ivGender = ivGender;
    this.ivLoginClose = ivLoginClose;
    this.ivBannerPlaceholder = ivBannerPlaceholder;
    this.line = line;
    this.loginPromptLayout = loginPromptLayout;
    this.loadErrorLayout = loadErrorLayout;
    this.noNetworkLayout = noNetworkLayout;
    this.recentReadLayout = recentReadLayout;
    this.loading2 = loading2;
    this.emptyLayout = emptyLayout;
    this.magicIndicator = magicIndicator;
    this.nestedScrollView = nestedScrollView;
    this.bannerLayout = bannerLayout;
    this.loginButton = loginButton;
    this.loadingLayout = loadingLayout;
    this.continueReadButton = continueReadButton;
    this.promoEntryOne = promoEntryOne;
    this.swipeRefreshLayout = swipeRefreshLayout;
    this.tvSearchHint = tvSearchHint;
    this.tvRecentChapter = tvRecentChapter;
    this.tvRetryError = tvRetryError;
    this.tvRetryNoNet = tvRetryNoNet;
    this.tvRecentBookName = tvRecentBookName;
    this.bannerPlaceholder = bannerPlaceholder;
    this.viewPager = viewPager;
  }
}
