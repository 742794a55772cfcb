/*
 * Forwards recent read results and three kinds of errors to a ShelfReadHistoryFragmentViewModel.
 * Only selector 0 carries data, as a raw List; the rest carry Throwables.
 */
package com.dorbetor.mvvm.viewmodel;

import io.reactivex.functions.Consumer;

import java.util.List;

// Routes an emitted value to the read history view model callback chosen by selector.
public final class ShelfReadHistoryConsumer implements Consumer {
    public final int selector;
    public final ShelfReadHistoryFragmentViewModel model;

    public ShelfReadHistoryConsumer(ShelfReadHistoryFragmentViewModel model, int selector) {
        this.selector = selector;
        this.model = model;
    }

    @Override
    public final void accept(Object object) throws Exception {
        // Three of the four branches expect a Throwable, so a success value sent to an instance
        // built with selector 1 or higher would fail the cast.
        switch (selector) {
            case 0:
                // shelfReadHistoryFragmentViewModel.showRecentReadList(List)
                model.showRecentReadList((List) object);
                return;
            case 1:
                // shelfReadHistoryFragmentViewModel.showRecentReadError(Throwable)
                model.showRecentReadError((Throwable) object);
                return;
            case 2:
                // shelfReadHistoryFragmentViewModel.showBookInfoError(Throwable)
                model.showBookInfoError((Throwable) object);
                return;
            // Selector 3 and every value above 3 or below 0 end here.
            default:
                // shelfReadHistoryFragmentViewModel.showCollectionError(Throwable)
                model.showCollectionError((Throwable) object);
                return;
        }
    }
}
