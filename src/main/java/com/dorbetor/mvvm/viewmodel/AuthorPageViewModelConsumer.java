package com.dorbetor.mvvm.viewmodel;

import com.dorbetor.mvvm.model.entity.AuthorPage;
import com.dorbetor.mvvm.model.entity.SubscribeAuthor;

import io.reactivex.functions.Consumer;

public final class AuthorPageViewModelConsumer implements Consumer {
    /*
     * This selector is used in the following methods:
     * selector == 0: AuthorPageActivityViewModel.onSubscribeResult(authorPageActivityViewModel, SubscribeAuthor)
     * selector == 1: AuthorPageActivityViewModel.onUnsubscribeResult(authorPageActivityViewModel, SubscribeAuthor)
     * selector == 2: AuthorPageActivityViewModel.onAuthorPageLoaded(authorPageActivityViewModel, AuthorPage)
     */
    public final int selector;
    public final AuthorPageActivityViewModel model;

    public AuthorPageViewModelConsumer(AuthorPageActivityViewModel model, int selector) {
        this.selector = selector;
        this.model = model;
    }

    @Override // io.reactivex.functions.Consumer
    public final void accept(Object object) {
        // Selectors 0 and 1 both expect a SubscribeAuthor, so swapping them raises no cast error
        // and silently calls the other handler.
        switch (selector) {
            case 0:
                AuthorPageActivityViewModel.onSubscribeResult(model, (SubscribeAuthor) object);
                return;
            case 1:
                AuthorPageActivityViewModel.onUnsubscribeResult(model, (SubscribeAuthor) object);
                return;
            // Selector 2 and any value besides 0 and 1 end here and cast to AuthorPage; a
            // mismatched type throws ClassCastException.
            default:
                AuthorPageActivityViewModel.onAuthorPageLoaded(model, (AuthorPage) object);
                return;
        }
    }
}
