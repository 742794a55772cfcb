/*
 * Lets a ShelfFragmentViewModel use one Consumer class for all of its shelf and recommendation
 * subscriptions. The selector, fixed at construction, picks one of eleven static handlers, and the
 * stored view model is passed to that handler as its first argument. Results and their errors come
 * in pairs for book lists, shelf lists, good recommendations and single book entities. Matching
 * selectors such as 2 and 3 can therefore serve as the success and error callbacks of one
 * subscription.
 */
package com.dorbetor.mvvm.viewmodel;

import com.dorbetor.mvvm.model.entity.SyBookEntity;
import com.dorbetor.mvvm.model.entity.SyBookShelfRecommendEntity;
import com.dorbetor.mvvm.model.entity.SyGoodRecommend;

import io.reactivex.functions.Consumer;

import java.util.List;

public final class ShelfFragmentConsumer implements Consumer {
    /*
     * This selector is used in the following methods:
     * selector == 0: ShelfFragmentViewModel.handleShelfRecommend(shelfFragmentViewModel, SyBookShelfRecommendEntity)
     * selector == 1: ShelfFragmentViewModel.handleShelfResponse(shelfFragmentViewModel, String)
     * selector == 2: ShelfFragmentViewModel.handleBookList(shelfFragmentViewModel, List)
     * selector == 3: ShelfFragmentViewModel.handleBookListError(shelfFragmentViewModel, Throwable)
     * selector == 4: ShelfFragmentViewModel.handleShelfList(shelfFragmentViewModel, List)
     * selector == 5: ShelfFragmentViewModel.handleShelfListError(shelfFragmentViewModel, Throwable)
     * selector == 6: ShelfFragmentViewModel.handleGoodRecommend(shelfFragmentViewModel, SyGoodRecommend)
     * selector == 7: ShelfFragmentViewModel.handleGoodRecommendError(shelfFragmentViewModel, Throwable)
     * selector == 8: ShelfFragmentViewModel.handleShelfBookList(shelfFragmentViewModel, List)
     * selector == 9: ShelfFragmentViewModel.handleBookEntity(shelfFragmentViewModel, SyBookEntity)
     * selector == 10: ShelfFragmentViewModel.handleBookEntityError(shelfFragmentViewModel, Throwable)
     */
    public final int selector;
    /**
     * Passed to static handlers rather than called on directly; it is never replaced after
     * construction.
     */
    public final ShelfFragmentViewModel model;

    public ShelfFragmentConsumer(ShelfFragmentViewModel model, int selector) {
        this.selector = selector;
        this.model = model;
    }

    @Override
    public final void accept(Object value) {
        // Each branch casts before calling, so an emitted value of the wrong type throws
        // ClassCastException out of accept instead of reaching a handler.
        switch (selector) {
            case 0:
                ShelfFragmentViewModel.handleShelfRecommend(model, (SyBookShelfRecommendEntity) value);
                return;
            case 1:
                ShelfFragmentViewModel.handleShelfResponse(model, (String) value);
                return;
            // Selectors 2, 4 and 8 all cast to a raw List, so the element type is not checked
            // here.
            case 2:
                ShelfFragmentViewModel.handleBookList(model, (List) value);
                return;
            case 3:
                ShelfFragmentViewModel.handleBookListError(model, (Throwable) value);
                return;
            case 4:
                ShelfFragmentViewModel.handleShelfList(model, (List) value);
                return;
            case 5:
                ShelfFragmentViewModel.handleShelfListError(model, (Throwable) value);
                return;
            case 6:
                ShelfFragmentViewModel.handleGoodRecommend(model, (SyGoodRecommend) value);
                return;
            case 7:
                ShelfFragmentViewModel.handleGoodRecommendError(model, (Throwable) value);
                return;
            case 8:
                ShelfFragmentViewModel.handleShelfBookList(model, (List) value);
                return;
            case 9:
                ShelfFragmentViewModel.handleBookEntity(model, (SyBookEntity) value);
                return;
            // Selector 10 and any value above 10 or below 0 reach the book entity error handler
            // and must carry a Throwable.
            default:
                ShelfFragmentViewModel.handleBookEntityError(model, (Throwable) value);
                return;
        }
    }
}
