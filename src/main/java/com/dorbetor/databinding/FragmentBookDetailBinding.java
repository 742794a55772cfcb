/*
 * Keeps final references to the views of a book detail screen held in a NestedScrollView. These
 * cover an intro text, a comment section with a header, a list, an empty layout and a see-all
 * text, a recommendation list with its header and change control, and several container layouts
 * and placeholder images. Four @Bindable slots carry the view model and three click handler
 * objects, and the constructor leaves all four null. Its nineteen view arguments are stored
 * one-to-one.
 */
package com.dorbetor.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;
import androidx.core.widget.NestedScrollView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;
import com.facebook.drawee.view.SimpleDraweeView;
import androidx.databinding.Bindable;
import com.dorbetor.mvvm.ui.fragment.BookDetailFragment;
import com.dorbetor.mvvm.viewmodel.BookDetailFragmentViewModel;

public abstract class FragmentBookDetailBinding extends ViewDataBinding {
  public final RelativeLayout adViewGroup;

  /**
   * Typed as a plain View, so ViewGroup methods need a cast.
   */
  public final View bookdetailFacebookAdContainer;

  public final RelativeLayout commentHead;

  public final LinearLayout commentNodata;

  public final RecyclerView commentRecyclerView;

  /**
   * SimpleDraweeView is Fresco's image view, which is loaded from a URI rather than given a
   * bitmap.
   */
  public final SimpleDraweeView imgDetailAdPl;

  public final RelativeLayout changeRecommend;

  public final RelativeLayout maxViewGroup;

  public final ImageView maxZhanWeiImg;

  public final RecyclerView recommendRecyclerView;

  public final RelativeLayout rlAdmobMediation;

  /**
   * Despite its name, this is a RelativeLayout, not a TextView, so setText will not compile on it.
   */
  public final RelativeLayout moreText;

  public final RelativeLayout rlMax;

  public final RelativeLayout rlRecommendTop;

  public final NestedScrollView scrollview;

  public final TextView tiaoshu;

  public final TextView commentTitle;

  public final TextView commentSeeAll;

  public final TextView introView;

  @Bindable
  protected BookDetailFragmentViewModel viewModel;

  @Bindable
  protected BookDetailFragment.DoubleClickGoComment doubleClickGoComment;

  @Bindable
  protected BookDetailFragment.ClickProxy clickProxy;

  @Bindable
  protected BookDetailFragment.DoubleClickSeeAllComment doubleClickSeeAllComment;

  public FragmentBookDetailBinding(DataBindingComponent component,
      View view,
      RelativeLayout adViewGroup,
      View bookdetailFacebookAdContainer,
      RelativeLayout commentHead,
      LinearLayout commentNodata,
      RecyclerView commentRecyclerView,
      SimpleDraweeView imgDetailAdPl,
      RelativeLayout changeRecommend,
      RelativeLayout maxViewGroup,
      ImageView maxZhanWeiImg,
      RecyclerView recommendRecyclerView,
      RelativeLayout rlAdmobMediation,
      RelativeLayout moreText,
      RelativeLayout rlMax,
      RelativeLayout rlRecommendTop,
      NestedScrollView scrollview,
      TextView tiaoshu,
      TextView commentTitle,
      TextView commentSeeAll,
      TextView introView) {
    // Passes 1 even though four fields are @Bindable, because the count covers the observable
    // fields the binding watches, not its variables.
    super((Object) component, view, 1);
    this.adViewGroup = adViewGroup;
    this.bookdetailFacebookAdContainer = bookdetailFacebookAdContainer;
    this.commentHead = commentHead;
    this.commentNodata = commentNodata;
    this.commentRecyclerView = commentRecyclerView;
    this.imgDetailAdPl = imgDetailAdPl;
    this.changeRecommend = changeRecommend;
    this.maxViewGroup = maxViewGroup;
    this.maxZhanWeiImg = maxZhanWeiImg;
    this.recommendRecyclerView = recommendRecyclerView;
    this.rlAdmobMediation = rlAdmobMediation;
    this.moreText = moreText;
    this.rlMax = rlMax;
    this.rlRecommendTop = rlRecommendTop;
    this.scrollview = scrollview;
    this.tiaoshu = tiaoshu;
    this.commentTitle = commentTitle;
    this.commentSeeAll = commentSeeAll;
    this.introView = introView;
  }
}
