package com.dorbetor.mvvm.viewmodel;

import com.dorbetor.mvvm.model.entity.AllCommentEntity;

import io.reactivex.functions.Consumer;

public final class AllCommentConsumer implements Consumer {
    /*
     * This selector is used in the following methods:
     * selector == 0: SyAllCommentActivityViewModel.handleAllCommentSuccess(syAllCommentActivityViewModel, AllCommentEntity)
     * selector == 1: SyAllCommentActivityViewModel.handleAllCommentError(syAllCommentActivityViewModel, Throwable)
     */
    public final int selector;
    public final SyAllCommentActivityViewModel model;

    public AllCommentConsumer(SyAllCommentActivityViewModel model, int selector) {
        this.selector = selector;
        this.model = model;
    }

    @Override
    public final void accept(Object value) {
        switch (selector) {
            case 0:
                // A null value passes the cast and reaches the handler as null.
                SyAllCommentActivityViewModel.handleAllCommentSuccess(model, (AllCommentEntity) value);
                return;
            // Selector 1 and any value other than 0 treat the input as a Throwable, so use such an
            // instance as the onError consumer.
            default:
                SyAllCommentActivityViewModel.handleAllCommentError(model, (Throwable) value);
                return;
        }
    }
}
