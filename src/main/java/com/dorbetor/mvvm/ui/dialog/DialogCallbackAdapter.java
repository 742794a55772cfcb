package com.dorbetor.mvvm.ui.dialog;

import com.dorbetor.adapter.CateListDialogBindingAdapter;

import io.reactivex.functions.Consumer;

/**
 * The interface the caller uses decides the cast. accept needs a GorShareWindow target and confirm
 * needs a ShelfMoveGroupDialog$1 target. The other type throws ClassCastException.
 */
public final class DialogCallbackAdapter
        implements ShelfGroupNewDialog.ShelfNewGroupDialogListener,
        Consumer,
        CateListDialogBindingAdapter.OnItemClickListener {

    public final Object target;

    public DialogCallbackAdapter(Object target) {
        this.target = target;
    }

    @Override
    public void accept(Object data) {
        GorShareWindow.handleShareInfoResponse((GorShareWindow) this.target, (String) data);
    }

    @Override
    public void confirm(String value) {
        ShelfMoveGroupDialog$1.onNewGroupConfirmed((ShelfMoveGroupDialog$1) this.target, value);
    }
}
