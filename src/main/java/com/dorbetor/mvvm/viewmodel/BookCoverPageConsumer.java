/*
 * Routes one Rx emission to one of four static BookCoverPageViewModel handlers: collection
 * success, order info response, order info error and book info success. The stored view model is
 * passed as the first argument, so the static handlers act on that instance.
 */
package com.dorbetor.mvvm.viewmodel;

import com.dorbetor.mvvm.model.entity.ClientBookInfo;

import io.reactivex.functions.Consumer;

public final class BookCoverPageConsumer implements Consumer {
    /*
     * This selector is used in the following methods:
     * selector == 0: BookCoverPageViewModel.onCollectionSuccess(bookCoverPageViewModel, String)
     * selector == 1: BookCoverPageViewModel.handleOrderInfoResponse(bookCoverPageViewModel, String)
     * selector == 2: BookCoverPageViewModel.onOrderInfoError(bookCoverPageViewModel, Throwable)
     * selector == 3: BookCoverPageViewModel.onBookInfoSuccess(bookCoverPageViewModel, ClientBookInfo)
     */
    public final int selector;
    public final BookCoverPageViewModel model;

    public BookCoverPageConsumer(BookCoverPageViewModel model, int selector) {
        this.selector = selector;
        this.model = model;
    }

    @Override
    public final void accept(Object value) {
        switch (selector) {
            case 0:
                BookCoverPageViewModel.onCollectionSuccess(model, (String) value);
                return;
            case 1:
                BookCoverPageViewModel.handleOrderInfoResponse(model, (String) value);
                return;
            // Only this branch expects a Throwable; the other three cast to a result type.
            case 2:
                BookCoverPageViewModel.onOrderInfoError(model, (Throwable) value);
                return;
            // Selector 3 and any value outside 0 to 2 end here, so the emitted value must be a
            // ClientBookInfo.
            default:
                BookCoverPageViewModel.onBookInfoSuccess(model, (ClientBookInfo) value);
                return;
        }
    }
}
