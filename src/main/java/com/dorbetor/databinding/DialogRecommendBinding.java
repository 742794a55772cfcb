/*
 * Abstract base for the recommendation dialog binding. It keeps four layout views as final fields
 * and leaves the adapter, ClickProxy and view model as plain public fields for a subclass or
 * caller to fill.
 */
package com.dorbetor.databinding;

import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.dorbetor.mvvm.ui.dialog.GorRecommendBookDialog;
import com.dorbetor.mvvm.viewmodel.RecommendDialogViewModel;

public abstract class DialogRecommendBinding extends ViewDataBinding {
    public BaseQuickAdapter adapter;
    public GorRecommendBookDialog.ClickProxy clickProxy;
    public RecommendDialogViewModel viewModel;
    public final TextView titleView;
    public final RelativeLayout contentLayout;
    public final TextView actionView;
    public final RecyclerView recyclerView;

    public DialogRecommendBinding(DataBindingComponent dataBindingComponent,
            View view,
            TextView textView,
            RelativeLayout relativeLayout,
            RecyclerView recyclerView,
            TextView textView2) {
        // The 2 is the number of observable slots a subclass may register for field-change
        // callbacks.
        super((Object) dataBindingComponent, view, 2);
        this.titleView = textView;
        this.contentLayout = relativeLayout;
        this.recyclerView = recyclerView;
        // The second TextView parameter becomes actionView, while the first becomes titleView.
        this.actionView = textView2;
    }
}
