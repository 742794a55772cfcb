/*
 * Base binding for the about screen that holds references to its version texts, divider,
 * privacy-option row and back area, plus the click handler that the subclass sends taps to.
 */
package com.dorbetor.databinding;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.dorbetor.mvvm.ui.activity.AboutActivity;

public abstract class ActivityAboutBinding extends ViewDataBinding {
  public final TextView aboutVersionText;

  public final View lineView;

  public final LinearLayout privacyOptionLayout;

  public final TextView testAboutVersionText;

  public final RelativeLayout backLayout;

  /**
   * Written by the subclass's setVariable and read at tap time; while it is null, taps do nothing.
   */
  public AboutActivity.ClickProxy clickProxy;

  public ActivityAboutBinding(DataBindingComponent component, View view,
      TextView aboutVersionText, View lineView, LinearLayout privacyOptionLayout,
      TextView testAboutVersionText, RelativeLayout backLayout) {
    // The 0 is the count of observed local fields, and this layout observes none.
    super((Object) component, view, 0);
    this.aboutVersionText = aboutVersionText;
    this.lineView = lineView;
    this.privacyOptionLayout = privacyOptionLayout;
    this.testAboutVersionText = testAboutVersionText;
    this.backLayout = backLayout;
  }
}
