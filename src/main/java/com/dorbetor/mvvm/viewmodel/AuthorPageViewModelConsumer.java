/*
 * Dispatches values emitted by RxJava streams to one of three AuthorPageActivityViewModel
 * handlers, covering subscribe results, unsubscribe results and the author page itself. Selector
 * and target are final, so one instance always routes to the same handler.
 */
package com.dorbetor.mvvm.viewmodel;

import com.dorbetor.mvvm.model.entity.AuthorPage;
import com.dorbetor.mvvm.model.entity.SubscribeAuthor;

import io.reactivex.functions.Consumer;

public final class AuthorPageViewModelConsumer implements Consumer {
    /*
     * This selector is used in the following methods:
     * selector == 0: authorPageActivityViewModel.handleSubscribeResult(SubscribeAuthor)
     * selector == 1: authorPageActivityViewModel.handleUnsubscribeResult(SubscribeAuthor)
     * selector == 2: authorPageActivityViewModel.handleAuthorPage(AuthorPage)
     */
    public final int selector;
    public final AuthorPageActivityViewModel model;

    public AuthorPageViewModelConsumer(AuthorPageActivityViewModel model, int selector) {
        this.selector = selector;
        this.model = model;
    }

    @Override // io.reactivex.functions.Consumer
    public final void accept(Object object) throws Exception {
        switch (selector) {
            case 0:
                model.handleSubscribeResult((SubscribeAuthor) object);
                return;
            case 1:
                model.handleUnsubscribeResult((SubscribeAuthor) object);
                return;
            // Any selector other than 0 or 1 reaches this branch, and a value that is not an
            // AuthorPage makes the cast throw ClassCastException.
            default:
                model.handleAuthorPage((AuthorPage) object);
                return;
        }
    }
}
