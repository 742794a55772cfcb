/*
 * Abstract binding whose one exposed view is a FrameLayout container, kept in a final field; the 0
 * passed up means no observable fields are tracked.
 */
package com.dorbetor.databinding;

import android.view.View;
import android.widget.FrameLayout;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

public abstract class ActivityWebx5MainBinding extends ViewDataBinding {
  public final FrameLayout container;

  public ActivityWebx5MainBinding(DataBindingComponent component, View view, FrameLayout container) {
    super((Object) component, view, 0);
    this.container = container;
  }
}
