/*
 * Bridges an RxJava value to ReadActivity: it casts the value to SyFirstBuyDialogEntity and passes
 * it, with the activity, to handleFirstBuyEntity.
 */
package com.dorbetor.mvvm.ui.activity;

import com.dorbetor.adapter.CategoryDataBindingAdapter;
import com.dorbetor.mvvm.model.entity.SyFirstBuyDialogEntity;

import io.reactivex.functions.Consumer;

/**
 * There is no action field, so accept has only one path.
 */
public final class ReadActivityItemClickListener implements CategoryDataBindingAdapter.OnItemClickListener, Consumer<Object> {
    public final ReadActivity bookshelfFragment;

    public ReadActivityItemClickListener(ReadActivity bookshelfFragment) {
        this.bookshelfFragment = bookshelfFragment;
    }

    @Override
    public void accept(Object bean) {
        ReadActivity.handleFirstBuyEntity(this.bookshelfFragment,(SyFirstBuyDialogEntity) bean);
    }
}
