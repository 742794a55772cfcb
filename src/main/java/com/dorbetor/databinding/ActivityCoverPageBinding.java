/*
 * Binds a book cover page layout: a cover image, a tab indicator, shelf and download controls, a
 * daShang layout, and texts for category, state, tags, heat and word count. Besides the views it
 * keeps a view model and four handler slots, one for clicks and one each for the download, daShang
 * and share events. Every view arrives through the constructor and is kept in a final field, while
 * the model and handler slots start null until assigned.
 */
package com.dorbetor.databinding;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;
import com.dorbetor.mvvm.ui.activity.CoverPageActivity;
import com.dorbetor.mvvm.viewmodel.BookCoverPageViewModel;
import com.facebook.drawee.view.SimpleDraweeView;
import net.lucode.hackware.magicindicator.MagicIndicator;

public abstract class ActivityCoverPageBinding extends ViewDataBinding {
  public final FrameLayout fragmentContainer;

  public final ImageView ivAddShelf;

  /**
   * A Fresco drawee view, which is given an image URI to load rather than a drawable set directly.
   */
  public final SimpleDraweeView ivCover;

  public final View line;

  public final LinearLayout daShangLayout;

  public final LinearLayout llTop;

  public final MagicIndicator magicIndicator;

  public final SwipeRefreshLayout h;

  public final RelativeLayout i;

  public final RelativeLayout jumpLayout;

  public final TextView tvAddShelf;

  public final TextView l;

  public final TextView tvBookCategory;

  public final TextView tvDownload;

  public final TextView tvFensi;

  public final TextView tvHeat;

  public final TextView tvState;

  public final TextView tvJuheClass;

  public final TextView tvComTags;

  public final TextView tvWordNum;

  protected CoverPageActivity.DoubleClickDownloadEvent mDownloadEvent;

  protected BookCoverPageViewModel mViewModel;

  protected CoverPageActivity.ClickProxy mClickProxy;

  protected CoverPageActivity.DoubleClickDaShang mDaShangEvent;

  protected CoverPageActivity.DoubleClickShare mShareEvent;

  public ActivityCoverPageBinding(DataBindingComponent component,
      View view,
      FrameLayout fragmentContainer,
      ImageView ivAddShelf,
      SimpleDraweeView ivCover,
      View line,
      LinearLayout daShangLayout,
      LinearLayout llTop,
      MagicIndicator magicIndicator,
      SwipeRefreshLayout h,
      RelativeLayout i,
      RelativeLayout jumpLayout,
      TextView tvAddShelf,
      TextView l,
      TextView tvBookCategory,
      TextView tvDownload,
      TextView tvFensi,
      TextView tvHeat,
      TextView tvState,
      TextView tvJuheClass,
      TextView tvComTags,
      TextView tvWordNum) {
    // Passing 1 reserves one slot for an observable value the binding watches; when that value
    // changes, the binding is marked dirty and the expressions that depend on it are evaluated
    // again.
    super((Object) component, view, 1);
    this.fragmentContainer = fragmentContainer;
    this.ivAddShelf = ivAddShelf;
    this.ivCover = ivCover;
    this.line = line;
    this.daShangLayout = daShangLayout;
    this.llTop = llTop;
    this.magicIndicator = magicIndicator;
    this.h = h;
    this.i = i;
    this.jumpLayout = jumpLayout;
    this.tvAddShelf = tvAddShelf;
    this.l = l;
    this.tvBookCategory = tvBookCategory;
    this.tvDownload = tvDownload;
    this.tvFensi = tvFensi;
    this.tvHeat = tvHeat;
    this.tvState = tvState;
    this.tvJuheClass = tvJuheClass;
    this.tvComTags = tvComTags;
    this.tvWordNum = tvWordNum;
  }
}
