/*
 * Lets one Consumer class serve as either the success or the error handler for a comment request
 * on a SyAllCommentActivityViewModel. The selector, fixed at construction, decides which callback
 * each emitted value reaches.
 */
package com.dorbetor.mvvm.viewmodel;

import com.dorbetor.mvvm.model.entity.AllCommentEntity;

import io.reactivex.functions.Consumer;

public final class AllCommentConsumer implements Consumer {
    /*
     * This selector is used in the following methods:
     * selector == 0: syAllCommentActivityViewModel.applyAllComment(AllCommentEntity)
     * selector == 1: syAllCommentActivityViewModel.applyAllCommentError(Throwable)
     */
    public final int selector;
    public final SyAllCommentActivityViewModel model;

    public AllCommentConsumer(SyAllCommentActivityViewModel model, int selector) {
        this.selector = selector;
        this.model = model;
    }

    @Override
    public final void accept(Object value) throws Exception {
        switch (selector) {
            case 0:
                model.applyAllComment((AllCommentEntity) value);
                return;
            // Every selector except 0 lands here, so the value must be a Throwable or the cast
            // throws ClassCastException out of accept.
            default:
                model.applyAllCommentError((Throwable) value);
                return;
        }
    }
}
