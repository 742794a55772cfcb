/*
 * Declares the views of the book catalogue fragment layout and its clickProxy variable; the Impl
 * subclass supplies the views from mapBindings and sets clickProxy through setVariable.
 */
package com.dorbetor.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.dorbetor.mvvm.ui.fragment.BookCatalogueFragment;
import com.dorbetor.mvvm.ui.widget.scroll.FastScrollRecyclerView;

public abstract class FragmentBookCatalogueBinding extends ViewDataBinding {
    public BookCatalogueFragment.ClickProxy clickProxy;
    public final ImageView ivOrder;
    public final FastScrollRecyclerView muluRecyclerView;
    public final TextView tvOrder;
    public final TextView tvTotalNum;

    public FragmentBookCatalogueBinding(DataBindingComponent component, View view, ImageView ivOrder,
            FastScrollRecyclerView muluRecyclerView, TextView tvOrder, TextView tvTotalNum) {
        // Zero observed fields, so nothing in this layout is registered for change callbacks.
        super((Object) component, view, 0);
        this.ivOrder = ivOrder;
        this.muluRecyclerView = muluRecyclerView;
        this.tvOrder = tvOrder;
        this.tvTotalNum = tvTotalNum;
    }
}
