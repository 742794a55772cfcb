/*
 * Long-click listener that throws NullPointerException on every call and never returns a value.
 */
package com.dorbetor.adapter;

import android.view.View;

class ShelfRecyclerViewAdapter$3 implements View.OnLongClickListener {
  @Override
  public boolean onLongClick(View v) {
    throw new NullPointerException();
  }
}
