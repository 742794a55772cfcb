/*
 * Abstract binding exposing four views of a chapter ad layout, the ad container, centre ad, close
 * control and mask, as final fields set once in the constructor; the 0 passed up means no
 * observable fields.
 */
package com.dorbetor.databinding;

import android.view.View;
import android.widget.LinearLayout;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

public abstract class ChapterAdInsertBinding extends ViewDataBinding {
  public final LinearLayout adContainer;

  public final View centerAd;

  public final View closeImage;

  public final View dialogMask;

  public ChapterAdInsertBinding(DataBindingComponent component, View view,
      LinearLayout adContainer, View centerAd, View closeImage, View dialogMask) {
    super((Object) component, view, 0);
    this.adContainer = adContainer;
    this.centerAd = centerAd;
    this.closeImage = closeImage;
    this.dialogMask = dialogMask;
  }
}
