/*
 * Routes an Rx emission to an AuthorActivityViewModel, either to its author info handler or to its
 * error handler, according to a selector fixed at construction. Two instances with different
 * selectors can serve as the success and error callbacks of one subscription.
 */
package com.dorbetor.mvvm.viewmodel;

import com.dorbetor.mvvm.model.entity.AuthorInfo;

import io.reactivex.functions.Consumer;

public final class AuthorViewModelConsumer implements Consumer {
    /*
     * This selector is used in the following methods:
     * selector == 0: authorActivityViewModel.handleAuthorInfo(AuthorInfo)
     * selector == 1: authorActivityViewModel.handleAuthorError(Throwable)
     */
    public final int selector;
    public final AuthorActivityViewModel model;

    public AuthorViewModelConsumer(AuthorActivityViewModel model, int selector) {
        this.selector = selector;
        this.model = model;
    }

    @Override // io.reactivex.functions.Consumer
    public final void accept(Object object) throws Exception {
        switch (selector) {
            case 0:
                model.handleAuthorInfo((AuthorInfo) object);
                return;
            // Selectors other than 0 fall through to the error handler, which expects a Throwable.
            default:
                model.handleAuthorError((Throwable) object);
                return;
        }
    }
}
