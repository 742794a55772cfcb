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
    public final void accept(Object object) {
        // Only selector 0 carries data; 1, 2 and the default all expect a Throwable and belong in
        // onError slots.
        switch (selector) {
            case 0:
                // ShelfReadHistoryFragmentViewModel.handleRecentReadList(shelfReadHistoryFragmentViewModel, List)
                ShelfReadHistoryFragmentViewModel.handleRecentReadList(model, (List) object);
                return;
            case 1:
                // ShelfReadHistoryFragmentViewModel.handleRecentReadError(shelfReadHistoryFragmentViewModel, Throwable)
                ShelfReadHistoryFragmentViewModel.handleRecentReadError(model, (Throwable) object);
                return;
            case 2:
                // ShelfReadHistoryFragmentViewModel.handleBookInfoError(shelfReadHistoryFragmentViewModel, Throwable)
                ShelfReadHistoryFragmentViewModel.handleBookInfoError(model, (Throwable) object);
                return;
            // Selector 3 and any unlisted value reach the collection error handler.
            default:
                // ShelfReadHistoryFragmentViewModel.handleCollectionError(shelfReadHistoryFragmentViewModel, Throwable)
                ShelfReadHistoryFragmentViewModel.handleCollectionError(model, (Throwable) object);
                return;
        }
    }
}
