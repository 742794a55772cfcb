/*
 * Keeps final references to a two-tab list dialog: a book name text, an order icon, and for each
 * tab a header layout, a title text, an indicator view and a fast-scroll list. The bookmark side
 * also has llNoBookMark and tvNoBookMark. Unbound protected slots hold a view model and an
 * adapter.
 */
package com.dorbetor.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.dorbetor.mvvm.ui.widget.GorReadLinearLayout;
import com.dorbetor.mvvm.ui.widget.scroll.FastScrollRecyclerView;
import com.dorbetor.mvvm.viewmodel.ReadListPopDialogViewModel;

public abstract class DialogReadListBinding extends ViewDataBinding {
  public final TextView tvBookName;

  public final ImageView ivOrder;

  public final FastScrollRecyclerView rvCategory;

  public final RelativeLayout llMuluTab;

  public final GorReadLinearLayout muluLinear;

  public final RelativeLayout llShuQianTab;

  public final FastScrollRecyclerView rvBookMark;

  public final GorReadLinearLayout llNoBookMark;

  public final TextView tvMulu;

  public final TextView tvShuQian;

  public final TextView tvNoBookMark;

  public final View vMuluIndicator;

  public final View vShuQianIndicator;

  protected ReadListPopDialogViewModel mViewModel;

  /**
   * Declared with the raw BaseQuickAdapter type, so item types are unchecked; the constructor
   * leaves it null.
   */
  protected BaseQuickAdapter mAdapter;

  /**
   * The parameter order differs from the field order. rvBookMark and rvCategory share a type, as
   * do llNoBookMark and muluLinear, so a caller passing them in the wrong position still compiles
   * and wires the wrong views.
   */
  public DialogReadListBinding(DataBindingComponent component,
      View view,
      TextView tvBookName,
      ImageView ivOrder,
      FastScrollRecyclerView rvBookMark,
      GorReadLinearLayout llNoBookMark,
      RelativeLayout llMuluTab,
      GorReadLinearLayout muluLinear,
      FastScrollRecyclerView rvCategory,
      RelativeLayout llShuQianTab,
      TextView tvMulu,
      TextView tvNoBookMark,
      TextView tvShuQian,
      View vMuluIndicator,
      View vShuQianIndicator) {
    // 2 reserves two observed-field slots in the base class.
    super((Object) component, view, 2);
    this.tvBookName = tvBookName;
    this.ivOrder = ivOrder;
    this.rvCategory = rvCategory;
    this.llMuluTab = llMuluTab;
    this.muluLinear = muluLinear;
    this.llShuQianTab = llShuQianTab;
    this.rvBookMark = rvBookMark;
    this.llNoBookMark = llNoBookMark;
    this.tvMulu = tvMulu;
    this.tvShuQian = tvShuQian;
    this.tvNoBookMark = tvNoBookMark;
    this.vMuluIndicator = vMuluIndicator;
    this.vShuQianIndicator = vShuQianIndicator;
  }
}
