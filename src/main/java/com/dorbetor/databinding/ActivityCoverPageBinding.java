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

  public final ImageView b;

  public final SimpleDraweeView ivCover;

  public final View line;

  public final LinearLayout daShangLayout;

  public final LinearLayout f;

  public final MagicIndicator g;

  public final SwipeRefreshLayout h;

  public final RelativeLayout i;

  public final RelativeLayout jumpLayout;

  public final TextView k;

  public final TextView l;

  public final TextView tvBookCategory;

  public final TextView n;

  public final TextView o;

  public final TextView p;

  public final TextView q;

  public final TextView tvJuheClass;

  public final TextView tvComTags;

  public final TextView t;

  protected CoverPageActivity.DoubleClickDownloadEvent mDownloadEvent;

  protected BookCoverPageViewModel mViewModel;

  protected CoverPageActivity.ClickProxy mClickProxy;

  protected CoverPageActivity.DoubleClickDaShang mDaShangEvent;

  protected CoverPageActivity.DoubleClickShare mShareEvent;

  public ActivityCoverPageBinding(DataBindingComponent component,
      View view,
      FrameLayout fragmentContainer,
      ImageView b,
      SimpleDraweeView ivCover,
      View line,
      LinearLayout daShangLayout,
      LinearLayout f,
      MagicIndicator g,
      SwipeRefreshLayout h,
      RelativeLayout i,
      RelativeLayout jumpLayout,
      TextView k,
      TextView l,
      TextView tvBookCategory,
      TextView n,
      TextView o,
      TextView p,
      TextView q,
      TextView tvJuheClass,
      TextView tvComTags,
      TextView t) {
    super((Object) component, view, 1);
    this.fragmentContainer = fragmentContainer;
    this.b = b;
    this.ivCover = ivCover;
    this.line = line;
    this.daShangLayout = daShangLayout;
    this.f = f;
    this.g = g;
    this.h = h;
    this.i = i;
    this.jumpLayout = jumpLayout;
    this.k = k;
    this.l = l;
    this.tvBookCategory = tvBookCategory;
    this.n = n;
    this.o = o;
    this.p = p;
    this.q = q;
    this.tvJuheClass = tvJuheClass;
    this.tvComTags = tvComTags;
    this.t = t;
  }
}
