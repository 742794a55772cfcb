/*
 * Pairs a stored string with each emitted value and hands both to a static handler on one of six
 * view model classes, along with the stored view model cast to that class. The model field is
 * typed as BaseViewModel, so each instance must be built with a view model whose concrete type
 * matches the selector.
 */
package com.dorbetor.mvvm.viewmodel;

import com.dorbetor.base.BaseViewModel;

import io.reactivex.functions.Consumer;

// Routes an emitted value, together with the stored text, to the view model callback chosen by selector.
public final class ViewModelStringConsumer implements Consumer {
    public final int selector;
    public final BaseViewModel model;
    public final String text;

    public ViewModelStringConsumer(BaseViewModel model, String text, int selector) {
        this.selector = selector;
        this.model = model;
        this.text = text;
    }

    @Override
    public final void accept(Object object) {
        // A model whose type does not match the selector throws ClassCastException before the
        // handler runs, as does a value of the wrong type.
        switch (selector) {
            case 0:
                // BookCatalogueFragmentViewModel.onNetChapterListLoaded(bookCatalogueFragmentViewModel, str, String)
                BookCatalogueFragmentViewModel.onNetChapterListLoaded((BookCatalogueFragmentViewModel) model, text, (String) object);
                return;
            case 1:
                // BookCoverPageViewModel.onBookInfoError(bookCoverPageViewModel, str, Throwable)
                BookCoverPageViewModel.onBookInfoError((BookCoverPageViewModel) model, text, (Throwable) object);
                return;
            // Selectors 1 to 4 carry Throwables, while 0 and the default carry String results.
            case 2:
                // HomeRecommendFragmentViewModel.onListModulesError(homeRecommendFragmentViewModel, str, Throwable)
                HomeRecommendFragmentViewModel.onListModulesError((HomeRecommendFragmentViewModel) model, text, (Throwable) object);
                return;
            case 3:
                // RankActivityViewModel.invokeGetListModulesError(rankActivityViewModel, str, Throwable)
                RankActivityViewModel.invokeGetListModulesError((RankActivityViewModel) model, text, (Throwable) object);
                return;
            case 4:
                // RankGeneralListFragmentViewModel.invokeGetListModulesError(rankGeneralListFragmentViewModel, str, Throwable)
                RankGeneralListFragmentViewModel.invokeGetListModulesError((RankGeneralListFragmentViewModel) model, text, (Throwable) object);
                return;
            // Selector 5 and any value outside 0 to 4 need a ReadListPopDialogViewModel and a
            // String.
            default:
                // ReadListPopDialogViewModel.onChapterListNetResult(readListPopDialogViewModel, str, String)
                ReadListPopDialogViewModel.onChapterListNetResult((ReadListPopDialogViewModel) model, text, (String) object);
                return;
        }
    }
}
