/*
 * Delivers results of the book detail requests to static BookDetailFragmentViewModel handlers,
 * passing along the stored view model. The selector set at construction chooses between
 * recommendations, comments and a comment load error.
 */
package com.dorbetor.mvvm.viewmodel;

import com.dorbetor.mvvm.model.entity.SyBookCommentEntity;
import com.dorbetor.mvvm.model.entity.SyBookDetailRecommendEntity;

import io.reactivex.functions.Consumer;

public final class BookDetailConsumer implements Consumer {
    /*
     * This selector is used in the following methods:
     * selector == 0: BookDetailFragmentViewModel.onRecommendLoaded(bookDetailFragmentViewModel, SyBookDetailRecommendEntity)
     * selector == 1: BookDetailFragmentViewModel.onCommentLoaded(bookDetailFragmentViewModel, SyBookCommentEntity)
     * selector == 2: BookDetailFragmentViewModel.onCommentError(bookDetailFragmentViewModel, Throwable)
     */
    public final int selector;
    /**
     * Handed to every handler as its first argument; this class neither reads nor changes it.
     */
    public final BookDetailFragmentViewModel model;

    public BookDetailConsumer(BookDetailFragmentViewModel model, int selector) {
        this.selector = selector;
        this.model = model;
    }

    @Override
    public final void accept(Object object) {
        switch (selector) {
            case 0:
                BookDetailFragmentViewModel.onRecommendLoaded(model, (SyBookDetailRecommendEntity) object);
                return;
            case 1:
                BookDetailFragmentViewModel.onCommentLoaded(model, (SyBookCommentEntity) object);
                return;
            // Selector 2 and every other value that is not 0 or 1 take the error path, so the
            // value must be a Throwable.
            default:
                BookDetailFragmentViewModel.onCommentError(model, (Throwable) object);
                return;
        }
    }
}
