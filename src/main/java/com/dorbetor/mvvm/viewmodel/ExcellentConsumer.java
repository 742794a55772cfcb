/*
 * Feeds Rx results to an ExcellentFragmentViewModel, sending banner data or a search bar string to
 * the handler named by the selector fixed at construction.
 */
package com.dorbetor.mvvm.viewmodel;

import com.dorbetor.mvvm.model.entity.SyBannerBeanEntity;

import io.reactivex.functions.Consumer;

public final class ExcellentConsumer implements Consumer {
    /*
     * This selector is used in the following methods:
     * selector == 0: excellentFragmentViewModel.updateBanner(SyBannerBeanEntity)
     * selector == 1: excellentFragmentViewModel.updateSearchBar(String)
     */
    public final int selector;
    public final ExcellentFragmentViewModel model;

    public ExcellentConsumer(ExcellentFragmentViewModel model, int selector) {
        this.selector = selector;
        this.model = model;
    }

    @Override
    public final void accept(Object value) throws Exception {
        switch (selector) {
            case 0:
                model.updateBanner((SyBannerBeanEntity) value);
                return;
            // Any selector other than 0 treats the value as a String for the search bar.
            default:
                model.updateSearchBar((String) value);
                return;
        }
    }
}
