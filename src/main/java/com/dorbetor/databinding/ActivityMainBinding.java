/*
 * Binds the main screen: a container for the home fragment, four entries (user, shelf, store,
 * excellent) each made of a layout, an icon and a label, a redpoint view, a floating image and a
 * countdown display. It also carries a view model and a click handler slot. The constructor keeps
 * each view in a final field and asks the base class for eight observable slots.
 */
package com.dorbetor.databinding;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;
import com.dorbetor.mvvm.ui.activity.MainActivity;
import com.dorbetor.mvvm.viewmodel.MainActivityViewModel;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

public abstract class ActivityMainBinding extends ViewDataBinding {
  public final ImageView flooat;

  public final FrameLayout homeFragment;

  public final ImageView ivCountDownBg;

  public final ImageView ivUser;

  public final ImageView ivShelf;

  public final ImageView ivStore;

  public final ImageView ivExcellent;

  public final View line;

  public final View lineHome;

  public final RelativeLayout rlUser;

  public final RelativeLayout rlShelf;

  public final RelativeLayout rlStore;

  public final RelativeLayout rlExcellent;

  public final View redpoint;

  public final RelativeLayout rvFlooat;

  public final LinearLayout tabbleHome;

  public final TextView tvCountDown;

  public final TextView tvUser;

  public final TextView tvShelf;

  public final TextView tvStore;

  public final TextView tvExcellent;

  /**
   * Not final, so both start null and are set after the binding is built; reading them before that
   * yields null.
   */
  protected MainActivityViewModel mViewModel;

  protected MainActivity.ClickProxy mClickProxy;

  public ActivityMainBinding(DataBindingComponent component,
      View view,
      ImageView flooat,
      FrameLayout homeFragment,
      ImageView ivCountDownBg,
      ImageView ivUser,
      ImageView ivShelf,
      ImageView ivStore,
      ImageView ivExcellent,
      View line,
      View lineHome,
      RelativeLayout rlUser,
      RelativeLayout rlShelf,
      RelativeLayout rlStore,
      RelativeLayout rlExcellent,
      View redpoint,
      RelativeLayout rvFlooat,
      LinearLayout tabbleHome,
      TextView tvCountDown,
      TextView tvUser,
      TextView tvShelf,
      TextView tvStore,
      TextView tvExcellent) {
    // The 8 is the number of observable values the binding can track; when any of them changes,
    // the binding is marked for a rebind of the expressions that depend on it.
    super((Object) component, view, 8);
    this.flooat = flooat;
    this.homeFragment = homeFragment;
    this.ivCountDownBg = ivCountDownBg;
    this.ivUser = ivUser;
    this.ivShelf = ivShelf;
    this.ivStore = ivStore;
    this.ivExcellent = ivExcellent;
    this.line = line;
    this.lineHome = lineHome;
    this.rlUser = rlUser;
    this.rlShelf = rlShelf;
    this.rlStore = rlStore;
    this.rlExcellent = rlExcellent;
    this.redpoint = redpoint;
    this.rvFlooat = rvFlooat;
    this.tabbleHome = tabbleHome;
    this.tvCountDown = tvCountDown;
    this.tvUser = tvUser;
    this.tvShelf = tvShelf;
    this.tvStore = tvStore;
    this.tvExcellent = tvExcellent;
  }
}
