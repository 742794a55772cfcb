/*
 * Abstract base for a filter popup binding. It keeps the popup's RecyclerView and filter layout as
 * final fields and declares no variables.
 */
package com.dorbetor.databinding;

import android.view.View;
import android.widget.RelativeLayout;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

public abstract class ShaixuanPopupNew1Binding extends ViewDataBinding {
  public final RecyclerView recyclerView;

  public final RelativeLayout filterLayout;

  public ShaixuanPopupNew1Binding(DataBindingComponent component, View view,
      RecyclerView recyclerView, RelativeLayout filterLayout) {
    // A local field count of 0 means no observable fields are tracked.
    super((Object) component, view, 0);
    this.recyclerView = recyclerView;
    this.filterLayout = filterLayout;
  }

}
