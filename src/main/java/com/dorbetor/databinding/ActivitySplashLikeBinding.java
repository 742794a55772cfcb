/*
 * Holds the views of a screen offering a boy or girl choice, each with a CenterCheckBox and a
 * label in its own layout, together with a title bar, a title text and a back row. The views are
 * stored once in final fields, the click proxy slot stays null until assigned, and no observable
 * values are watched.
 */
package com.dorbetor.databinding;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import com.dorbetor.mvvm.ui.activity.SplashLikeActivity;
import com.dorbetor.mvvm.ui.view.CenterCheckBox;

public abstract class ActivitySplashLikeBinding extends ViewDataBinding {
  public final CenterCheckBox boyCheck;

  public final CenterCheckBox girlCheck;

  /**
   * The two option containers differ in type, LinearLayout for boy and RelativeLayout for girl.
   */
  public final LinearLayout boyLayout;

  public final RelativeLayout girlLayout;

  public final RelativeLayout titleBar;

  public final TextView titleText;

  public final RelativeLayout backLayout;

  public final TextView boyText;

  public final TextView girlText;

  protected SplashLikeActivity.ClickProxy clickProxy;

  public ActivitySplashLikeBinding(DataBindingComponent component,
      View view,
      CenterCheckBox boyCheck,
      CenterCheckBox girlCheck,
      LinearLayout boyLayout,
      RelativeLayout girlLayout,
      RelativeLayout titleBar,
      TextView titleText,
      RelativeLayout backLayout,
      TextView boyText,
      TextView girlText) {
    super((Object) component, view, 0);
    this.boyCheck = boyCheck;
    this.girlCheck = girlCheck;
    this.boyLayout = boyLayout;
    this.girlLayout = girlLayout;
    this.titleBar = titleBar;
    this.titleText = titleText;
    this.backLayout = backLayout;
    this.boyText = boyText;
    this.girlText = girlText;
  }
}
