package com.dorbetor.mvvm.ui.dialog;

import com.dorbetor.adapter.CateListDialogBindingAdapter;

import io.reactivex.functions.Consumer;

/**
 * The interface the caller uses decides the cast. accept needs a GorShareWindow target, confirm a
 * ShelfMoveGroupDialog target and onItemClick a ReadListPopDialog target. Any other type throws
 * ClassCastException.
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
    public void accept(Object data) throws Exception {
        ((GorShareWindow) this.target).handleShareInfoResponse((String) data);
    }

    @Override
    public void confirm(String value) {
        ((ShelfMoveGroupDialog) this.target).onMoveToGroup(value);
    }

    @Override
    public void onItemClick(int cid) {
        ((ReadListPopDialog) this.target).handleCategoryItemClick(cid);
    }
}
