/*
 * Holds the state for a filter row binding: one SelectFilter variable and its title TextView,
 * while a subclass's setSelectFilter stores the filter and schedules the view update.
 */
package com.dorbetor.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.dorbetor.mvvm.model.entity.SelectFilter;

public abstract class ItemFilterBinding extends ViewDataBinding {
  public SelectFilter mSelectFilter;

  public final TextView titleView;

  public ItemFilterBinding(DataBindingComponent _bindingComponent, View _root,
      TextView titleView) {
    // No observable local fields.
    super((Object) _bindingComponent, _root, 0);
    this.titleView = titleView;
  }

  public abstract void setSelectFilter(SelectFilter selectFilter);
}
