/*
 * Adapts a BookCatalogueFragmentViewModel to both RxJava callback shapes, handing the stored view
 * model to static handlers as their first argument.
 */
package com.dorbetor.mvvm.viewmodel;

import com.dorbetor.mvvm.model.entity.ChapterInfo;

import io.reactivex.functions.BiConsumer;
import io.reactivex.functions.Consumer;

// Forwards single and paired Rx results to the catalogue view model.
public final class BookCatalogueConsumer implements Consumer, BiConsumer {
    public final BookCatalogueFragmentViewModel model;

    public BookCatalogueConsumer(BookCatalogueFragmentViewModel model) {
        this.model = model;
    }

    @Override
    public void accept(Object object) {
        // BookCatalogueFragmentViewModel.onChapterListLoaded(bookCatalogueFragmentViewModel, ChapterInfo)
        BookCatalogueFragmentViewModel.onChapterListLoaded(model, (ChapterInfo) object);
    }

    /**
     * When this is passed to Single.subscribe, RxJava calls it with either a value and a null
     * error, or a null value and an error, so the handler has to cope with a null in either slot.
     */
    @Override
    public void accept(Object object, Object object2) {
        // BookCatalogueFragmentViewModel.onDbChapterListResult(bookCatalogueFragmentViewModel, String, Throwable)
        BookCatalogueFragmentViewModel.onDbChapterListResult(model, (String) object, (Throwable) object2);
    }
}
