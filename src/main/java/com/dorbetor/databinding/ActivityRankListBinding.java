/*
 * Holds five views, each final and assigned once in the constructor, along with a click proxy
 * field that ActivityRankListBindingImpl sets from setVariable.
 */
package com.dorbetor.databinding;

import android.view.View;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.dorbetor.mvvm.ui.activity.RankActivity;
import com.dorbetor.mvvm.ui.widget.AutofitViewPager;

import net.lucode.hackware.magicindicator.MagicIndicator;

public abstract class ActivityRankListBinding extends ViewDataBinding {
  /**
   * Public and mutable. The subclass's onItemClick reads it on each click, and it is null until
   * setVariable supplies a value.
   */
  public RankActivity.ClickProxy mClickProxy;

  @NonNull
  public final View line;

  @NonNull
  public final MagicIndicator magicIndicator;

  @NonNull
  public final SwipeRefreshLayout swipeRefreshLayout;

  @NonNull
  public final RelativeLayout topNavBack;

  @NonNull
  public final AutofitViewPager viewpager;

  public ActivityRankListBinding(DataBindingComponent _bindingComponent, View _root,
      View line, MagicIndicator magicIndicator,
      SwipeRefreshLayout swipeRefreshLayout, RelativeLayout topNavBack,
      AutofitViewPager viewpager) {
    // The 0 tells ViewDataBinding that no observable fields are registered, which matches the
    // subclass's onFieldChange returning false.
    super((Object) _bindingComponent, _root, 0);
    this.line = line;
    this.magicIndicator = magicIndicator;
    this.swipeRefreshLayout = swipeRefreshLayout;
    this.topNavBack = topNavBack;
    this.viewpager = viewpager;
  }
}
