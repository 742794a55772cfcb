/*
 * Holds the views of a medal screen with two lists, one for reading medals and one for sign
 * medals, each in its own layout, plus a title bar, a title, a medal count text and back and more
 * rows. It keeps no handler slots of its own and watches no observable values.
 */
package com.dorbetor.databinding;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

public abstract class ActivityMedalBinding extends ViewDataBinding {
  public final View titleBar;

  public final LinearLayout readMedalLayout;

  public final LinearLayout signMedalLayout;

  /**
   * These are two separate lists, and each needs its own adapter and layout manager before it
   * shows any items.
   */
  public final RecyclerView readMedalRecyclerView;

  public final RecyclerView signMedalRecyclerView;

  public final RelativeLayout backButton;

  public final RelativeLayout moreButton;

  public final TextView titleText;

  public final TextView medalCountText;

  public ActivityMedalBinding(DataBindingComponent component,
      View view,
      View titleBar,
      LinearLayout readMedalLayout,
      LinearLayout signMedalLayout,
      RecyclerView readMedalRecyclerView,
      RecyclerView signMedalRecyclerView,
      RelativeLayout backButton,
      RelativeLayout moreButton,
      TextView titleText,
      TextView medalCountText) {
    super((Object) component, view, 0);
    this.titleBar = titleBar;
    this.readMedalLayout = readMedalLayout;
    this.signMedalLayout = signMedalLayout;
    this.readMedalRecyclerView = readMedalRecyclerView;
    this.signMedalRecyclerView = signMedalRecyclerView;
    this.backButton = backButton;
    this.moreButton = moreButton;
    this.titleText = titleText;
    this.medalCountText = medalCountText;
  }
}
