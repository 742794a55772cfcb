/*
 * Binds a download list screen with a normal area holding a TabLayout and a ViewPager, and a
 * delete area holding select-all, cancel and delete controls. Four event slots and a click proxy
 * are kept for the button, delete, cancel and select-all actions. The views are fixed at
 * construction, and the base class watches no observable values.
 */
package com.dorbetor.databinding;

import android.view.View;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager.widget.ViewPager;
import com.dorbetor.mvvm.ui.activity.SyDownloadListNewActivity;
import com.google.android.material.tabs.TabLayout;

public abstract class ActivitySyDownloadListNewBinding extends ViewDataBinding {
  public final Button deleteButton;

  public final View line;

  public final View line1;

  public final View line2;

  public final LinearLayout normalLayout;

  /**
   * A TabLayout does not follow a ViewPager just by sitting beside it; tabs track pages only once
   * setupWithViewPager or a listener ties the two together.
   */
  public final ViewPager viewPager;

  public final RelativeLayout deleteLayout;

  public final RecyclerView recyclerView;

  public final TabLayout tabLayout;

  public final View titleBar;

  public final RelativeLayout backLayout;

  public final TextView selectAllText;

  public final TextView cancelText;

  public final TextView titleText;

  public final TextView deleteText;

  /**
   * Like the other handler slots these are protected and not final, so they are null until set and
   * can be replaced later.
   */
  protected SyDownloadListNewActivity.DoubleClickBtnEvent btnEvent;

  protected SyDownloadListNewActivity.DoubleClickDeleteEvent deleteEvent;

  protected SyDownloadListNewActivity.DoubleClickCancelEvent cancelEvent;

  protected SyDownloadListNewActivity.DoubleClickSelectAllEvent selectAllEvent;

  protected SyDownloadListNewActivity.ClickProxy clickProxy;

  public ActivitySyDownloadListNewBinding(DataBindingComponent component,
      View view,
      Button deleteButton,
      View line,
      View line1,
      View line2,
      LinearLayout normalLayout,
      ViewPager viewPager,
      RelativeLayout deleteLayout,
      RecyclerView recyclerView,
      TabLayout tabLayout,
      View titleBar,
      RelativeLayout backLayout,
      TextView selectAllText,
      TextView cancelText,
      TextView titleText,
      TextView deleteText) {
    super((Object) component, view, 0);
    this.deleteButton = deleteButton;
    this.line = line;
    this.line1 = line1;
    this.line2 = line2;
    this.normalLayout = normalLayout;
    this.viewPager = viewPager;
    this.deleteLayout = deleteLayout;
    this.recyclerView = recyclerView;
    this.tabLayout = tabLayout;
    this.titleBar = titleBar;
    this.backLayout = backLayout;
    this.selectAllText = selectAllText;
    this.cancelText = cancelText;
    this.titleText = titleText;
    this.deleteText = deleteText;
  }
}
