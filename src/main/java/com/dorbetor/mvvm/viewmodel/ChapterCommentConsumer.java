/*
 * Sends emissions of a chapter comment request to a SyChapterCommentActivityViewModel, either as
 * loaded comments or as an error. One class can therefore provide both subscription callbacks,
 * with the selector choosing the role.
 */
package com.dorbetor.mvvm.viewmodel;

import com.dorbetor.mvvm.model.entity.AllCommentEntity;

import io.reactivex.functions.Consumer;

public final class ChapterCommentConsumer implements Consumer {
    /*
     * This selector is used in the following methods:
     * selector == 0: syChapterCommentActivityViewModel.applyComment(AllCommentEntity)
     * selector == 1: syChapterCommentActivityViewModel.applyCommentError(Throwable)
     */
    public final int selector;
    public final SyChapterCommentActivityViewModel model;

    public ChapterCommentConsumer(SyChapterCommentActivityViewModel model, int selector) {
        this.selector = selector;
        this.model = model;
    }

    @Override
    public final void accept(Object value) throws Exception {
        switch (selector) {
            case 0:
                model.applyComment((AllCommentEntity) value);
                return;
            // Selectors other than 0 land here and must carry a Throwable, or the cast throws.
            default:
                model.applyCommentError((Throwable) value);
                return;
        }
    }
}
