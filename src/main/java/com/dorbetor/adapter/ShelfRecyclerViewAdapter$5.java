/*
 * Click listener that throws NullPointerException unless ShelfFragment.isShowSelectDialog is true;
 * when it is true, a click does nothing.
 */
package com.dorbetor.adapter;

import android.view.View;

import com.dorbetor.mvvm.ui.fragment.ShelfFragment;

class ShelfRecyclerViewAdapter$5 implements View.OnClickListener {
    @Override
    public void onClick(View v) {
        if(!ShelfFragment.isShowSelectDialog)throw new NullPointerException();
    }
}
