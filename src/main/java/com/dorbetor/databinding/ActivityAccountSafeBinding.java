/*
 * Base binding for the account-safety screen, holding its divider, back area and title view plus
 * the click handler that the subclass sends taps to.
 */
package com.dorbetor.databinding;

import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.dorbetor.mvvm.ui.activity.AccountSafeActivity;

public abstract class ActivityAccountSafeBinding extends ViewDataBinding {
  public final View lineView;

  public final RelativeLayout backLayout;

  public final TextView topNavTitle;

  /**
   * Set by the subclass's setVariable; while it is null, taps are ignored.
   */
  public AccountSafeActivity.ClickProxy clickProxy;

  public ActivityAccountSafeBinding(DataBindingComponent component, View view,
      View lineView, RelativeLayout backLayout, TextView topNavTitle) {
    super((Object) component, view, 0);
    this.lineView = lineView;
    this.backLayout = backLayout;
    this.topNavTitle = topNavTitle;
  }
}
