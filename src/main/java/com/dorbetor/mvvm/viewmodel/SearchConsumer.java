/*
 * Routes search page results to static dispatch methods on SearchActivityViewModel, passing along
 * the view model stored at construction. The switch value fixes both the expected emission type
 * and the target method, so each instance must be built with the value that matches its stream.
 */
package com.dorbetor.mvvm.viewmodel;

import com.dorbetor.mvvm.model.entity.RecommendSearchBean;
import com.dorbetor.mvvm.model.entity.SearchEntity;
import com.dorbetor.mvvm.model.entity.SearchHotCateEntity;

import io.reactivex.functions.Consumer;

public final class SearchConsumer implements Consumer {
    public final SearchActivityViewModel viewModel;
    public final int switching_field;

    public SearchConsumer(SearchActivityViewModel searchActivityViewModel, int switchingField) {
        this.switching_field = switchingField;
        this.viewModel = searchActivityViewModel;
    }

    /**
     * @param obj 上游传递的数据（SearchEntity / String / RecommendSearchBean / SearchHotCateEntity / Throwable）
     */
    @Override
    public final void accept(Object obj) {
        SearchActivityViewModel searchViewModel = viewModel;

        // Values 0 to 3 each expect a different result type; 4 and every other unlisted value land
        // on the error branch, so a result sent with such a value throws ClassCastException.
        switch (switching_field) {
            // 场景1：搜索结果（SearchEntity）
            case 0:
                SearchActivityViewModel.dispatchResemble(searchViewModel, (SearchEntity) obj);
                break;
            // 场景2：字符串结果（String）
            case 1:
                SearchActivityViewModel.dispatchSearchEV(searchViewModel, (String) obj);
                break;
            // 场景3：推荐结果（RecommendSearchBean）
            case 2:
                SearchActivityViewModel.dispatchRecommend(searchViewModel, (RecommendSearchBean) obj);
                break;
            // 场景4：热门分类（SearchHotCateEntity）
            case 3:
                SearchActivityViewModel.dispatchSearch(searchViewModel, (SearchHotCateEntity) obj);
                break;
            // 其他：错误（Throwable）
            default:
                SearchActivityViewModel.dispatchSearchError(searchViewModel, (Throwable) obj);
                break;
        }
    }

}
