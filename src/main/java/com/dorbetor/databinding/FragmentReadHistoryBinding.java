/*
 * Holds the read-history layout's error page and list view as public final fields for callers. It
 * passes zero local fields to the base binding, so it observes no fields of its own.
 */
package com.dorbetor.databinding;

import android.view.View;
import android.widget.LinearLayout;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

public abstract class FragmentReadHistoryBinding extends ViewDataBinding {

    public final LinearLayout errorPage;
    public final RecyclerView recyclerView;

    public FragmentReadHistoryBinding(DataBindingComponent _bindingComponent, View _root, LinearLayout errorPage, RecyclerView recyclerView) {
        super((Object) _bindingComponent, _root, 0);
        this.errorPage = errorPage;
        this.recyclerView = recyclerView;
    }
}
