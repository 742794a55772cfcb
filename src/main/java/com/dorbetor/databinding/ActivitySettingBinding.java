/*
 * Holds the views of a settings screen: a version text, rows for about, account safety, update
 * check and cache clearing, an account switch area and a back row. A click proxy slot is kept for
 * the layout to bind to, and the base class watches no observable values.
 */
package com.dorbetor.databinding;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import com.dorbetor.mvvm.ui.activity.SettingActivity;

public abstract class ActivitySettingBinding extends ViewDataBinding {
  public final TextView versionText;

  public final View titleBar;

  public final View linePro;

  public final LinearLayout switchAccountLayout;

  public final RelativeLayout aboutLayout;

  public final RelativeLayout accountSafeLayout;

  /**
   * rlAccountSafeLine is a View separate from the account safety row, so hiding that row leaves
   * the line showing unless it is hidden as well.
   */
  public final View rlAccountSafeLine;

  public final RelativeLayout checkUpdateLayout;

  public final RelativeLayout clearCacheLayout;

  public final RelativeLayout backLayout;

  protected SettingActivity.ClickProxy clickProxy;

  public ActivitySettingBinding(DataBindingComponent component,
      View view,
      TextView versionText,
      View titleBar,
      View linePro,
      LinearLayout switchAccountLayout,
      RelativeLayout aboutLayout,
      RelativeLayout accountSafeLayout,
      View rlAccountSafeLine,
      RelativeLayout checkUpdateLayout,
      RelativeLayout clearCacheLayout,
      RelativeLayout backLayout) {
    super((Object) component, view, 0);
    this.versionText = versionText;
    this.titleBar = titleBar;
    this.linePro = linePro;
    this.switchAccountLayout = switchAccountLayout;
    this.aboutLayout = aboutLayout;
    this.accountSafeLayout = accountSafeLayout;
    this.rlAccountSafeLine = rlAccountSafeLine;
    this.checkUpdateLayout = checkUpdateLayout;
    this.clearCacheLayout = clearCacheLayout;
    this.backLayout = backLayout;
  }
}
