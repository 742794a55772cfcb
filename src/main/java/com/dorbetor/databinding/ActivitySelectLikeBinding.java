/*
 * Holds the views of a preference selection screen: a boy option and a girl option, each a layout
 * with a CenterCheckBox and a label, plus taste and type texts, a category layout and a
 * RecyclerView. A single click proxy slot serves the layout, and the base class watches no
 * observable values.
 */
package com.dorbetor.databinding;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;
import com.dorbetor.mvvm.ui.activity.SelectLikeActivity;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;
import com.dorbetor.mvvm.ui.view.CenterCheckBox;

public abstract class ActivitySelectLikeBinding extends ViewDataBinding {
  /**
   * CenterCheckBox comes from this app's own view package; the binding only stores it and never
   * reads its checked state.
   */
  public final CenterCheckBox boyCheckBox;

  public final CenterCheckBox girlCheckBox;

  public final LinearLayout categoryLayout;

  public final LinearLayout boyLayout;

  public final RecyclerView recyclerView;

  /**
   * boyLayout is a LinearLayout while girlLayout is a RelativeLayout, so code that handles both
   * options the same way must go through their shared View or ViewGroup type.
   */
  public final RelativeLayout contentLayout;

  public final RelativeLayout girlLayout;

  public final RelativeLayout titleBar;

  public final TextView tasteText;

  public final TextView typeText;

  public final RelativeLayout rlBack;

  public final TextView boyText;

  public final TextView girlText;

  protected SelectLikeActivity.ClickProxy mClickProxy;

  public ActivitySelectLikeBinding(DataBindingComponent component,
      View view,
      CenterCheckBox boyCheckBox,
      CenterCheckBox girlCheckBox,
      LinearLayout categoryLayout,
      LinearLayout boyLayout,
      RecyclerView recyclerView,
      RelativeLayout contentLayout,
      RelativeLayout girlLayout,
      RelativeLayout titleBar,
      TextView tasteText,
      TextView typeText,
      RelativeLayout rlBack,
      TextView boyText,
      TextView girlText) {
    super((Object) component, view, 0);
    this.boyCheckBox = boyCheckBox;
    this.girlCheckBox = girlCheckBox;
    this.categoryLayout = categoryLayout;
    this.boyLayout = boyLayout;
    this.recyclerView = recyclerView;
    this.contentLayout = contentLayout;
    this.girlLayout = girlLayout;
    this.titleBar = titleBar;
    this.tasteText = tasteText;
    this.typeText = typeText;
    this.rlBack = rlBack;
    this.boyText = boyText;
    this.girlText = girlText;
  }
}
