/*
 * Click listener whose onClick throws NullPointerException on every call.
 */
package com.dorbetor.adapter;

import android.view.View;

class ShelfRecyclerViewAdapter$1 implements View.OnClickListener {
  @Override
  public void onClick(View v) {
    throw new NullPointerException();
  }
}
