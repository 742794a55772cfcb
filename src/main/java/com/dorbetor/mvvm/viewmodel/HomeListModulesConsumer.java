/*
 * Routes list module results to a home view model, forwarding the two stored strings and the flag
 * alongside the emitted value. The model is held as BaseViewModel and cast per branch, so the
 * selector must match the concrete view model type passed in.
 */
package com.dorbetor.mvvm.viewmodel;

import com.dorbetor.base.BaseViewModel;
import com.dorbetor.mvvm.model.entity.SyListmodulesBeanEntity;

import io.reactivex.functions.Consumer;

// Routes list module results to the home view model callback chosen by selector.
public final class HomeListModulesConsumer implements Consumer {
    public final int selector;
    public final BaseViewModel model;
    public final String text;
    public final boolean flag;
    public final String text2;

    public HomeListModulesConsumer(BaseViewModel model, String text, boolean flag, String text2, int selector) {
        this.selector = selector;  // 0 == homeRecommendFragmentViewModel.onListModulesLoaded(), 1 == onRankListFiltered(), 2 == homeGeneralFragmentViewModel.onListModulesSuccess()
        this.model = model;
        this.text = text;
        this.flag = flag;
        this.text2 = text2;
    }

    @Override
    public final void accept(Object object) throws Exception {
        // Selectors 0 and 1 need a HomeRecommendFragmentViewModel and every other value a
        // HomeGeneralFragmentViewModel; a mismatched model throws ClassCastException.
        switch (selector) {
            case 0:
                ((HomeRecommendFragmentViewModel) model).processListModules(text, flag, text2, (SyListmodulesBeanEntity) object);
                break;
            case 1:
                ((HomeRecommendFragmentViewModel) model).processRankList(text, flag, text2, (String) object);
                break;
            default:
                ((HomeGeneralFragmentViewModel) model).handleListModulesSuccess(text, flag, text2, (SyListmodulesBeanEntity) object);
                break;
        }
    }
}
