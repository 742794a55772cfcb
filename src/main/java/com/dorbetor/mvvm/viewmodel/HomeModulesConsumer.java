/*
 * Delivers a loaded SyModulesEntity to a home view model together with the position and flag
 * captured at construction. The stored BaseViewModel is cast to the concrete type that the
 * selector implies.
 */
package com.dorbetor.mvvm.viewmodel;

import com.dorbetor.base.BaseViewModel;
import com.dorbetor.mvvm.model.entity.SyModulesEntity;

import io.reactivex.functions.Consumer;

// Routes loaded modules to the home view model callback chosen by selector.
public final class HomeModulesConsumer implements Consumer {
    public final int selector;
    public final BaseViewModel model;
    public final int position;
    public final boolean flag;

    public HomeModulesConsumer(BaseViewModel model, int position, boolean flag, int selector) {
        this.selector = selector;  // 0 == homeGeneralFragmentViewModel.onRefreshSuccess(), 1 == homeRecommendFragmentViewModel.onRefreshListModulesLoaded()
        this.model = model;
        this.position = position;
        this.flag = flag;
    }

    @Override
    public final void accept(Object object) throws Exception {
        // Selector 0 needs a HomeGeneralFragmentViewModel and every other value a
        // HomeRecommendFragmentViewModel; a model of the wrong type throws ClassCastException.
        switch (selector) {
            case 0:
                ((HomeGeneralFragmentViewModel) model).handleRefreshSuccess(position, flag, (SyModulesEntity) object);
                return;
            default:
                ((HomeRecommendFragmentViewModel) model).onRefreshListModulesLoaded(position, flag, (SyModulesEntity) object);
                return;
        }
    }
}
