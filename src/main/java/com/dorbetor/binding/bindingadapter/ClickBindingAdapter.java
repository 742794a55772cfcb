/*
 * Installs a double-click listener as a view's ordinary click listener, through two layout
 * attributes that each take a different listener type.
 */
package com.dorbetor.binding.bindingadapter;

import android.view.View;

import androidx.databinding.BindingAdapter;

import com.dorbetor.mvvm.ui.view.SyOnDoubleClickListener;
import com.dorbetor.mvvm.ui.view.SyOnDoubleClickListener2;

public class ClickBindingAdapter {
    /**
     * With requireAll false, the adapter runs when only this attribute is set.
     */
    @BindingAdapter(value = {"doubleClick2"}, requireAll = false)
    public static void setDoubleClickListener2(final View view, final SyOnDoubleClickListener2 listener) {

        // A null listener returns early, so any click listener already on the view stays in place
        // instead of being cleared.
        if (listener == null) {
            return;
        }
        view.setOnClickListener(listener);
    }

    @BindingAdapter(value = {"doubleClick"}, requireAll = false)
    public static void setDoubleClickListener(final View view, final SyOnDoubleClickListener listener) {

        if (listener == null) {
            return;
        }
        view.setOnClickListener(listener);
    }
}
