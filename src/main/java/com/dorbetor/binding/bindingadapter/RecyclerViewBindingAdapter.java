/*
 * refreshAdapter forces a full rebind through notifyDataSetChanged when the bound flag is true and
 * the view has an adapter. A false flag, a null view or a missing adapter does nothing.
 */
package com.dorbetor.binding.bindingadapter;

import androidx.databinding.BindingAdapter;
import androidx.recyclerview.widget.RecyclerView;

public class RecyclerViewBindingAdapter {

    @BindingAdapter(value = {"refreshAdapter"})
    public static void refreshAdapter(RecyclerView recyclerView, boolean notifyDataSetChanged) {
        if (notifyDataSetChanged && recyclerView != null && recyclerView.getAdapter() != null) {
            recyclerView.getAdapter().notifyDataSetChanged();
        }
    }
}
