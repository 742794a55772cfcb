/*
 * Abstract base for a rank-filter item binding. It keeps the item's layout and title view, plus
 * the current BookSelectBean, and leaves setFilter to the subclass.
 */
package com.dorbetor.databinding;

import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.dorbetor.mvvm.model.entity.BookSelectBean;

public abstract class ItemStoreRankFilterBinding extends ViewDataBinding {
  public final RelativeLayout filterLayout;

  public final TextView titleView;

  public BookSelectBean mFilter;

  public ItemStoreRankFilterBinding(DataBindingComponent component, View view,
      RelativeLayout filterLayout, TextView titleView) {
    // The local field count is 0, so no observable fields of the bean are tracked.
    super((Object) component, view, 0);
    this.filterLayout = filterLayout;
    this.titleView = titleView;
  }

  public abstract void setFilter(BookSelectBean filter);

}
