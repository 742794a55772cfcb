/*
 * Passes a general rank list reply or error to static handlers on
 * RankGeneralListFragmentViewModel, giving the view model stored at construction as their first
 * argument.
 */
package com.dorbetor.mvvm.viewmodel;

import io.reactivex.functions.Consumer;

public final class RankGeneralListConsumer implements Consumer {
    public final RankGeneralListFragmentViewModel viewModel;
    public final int switching_field;

    public RankGeneralListConsumer(RankGeneralListFragmentViewModel rankGeneralListFragmentViewModel, int switchingField) {
        this.switching_field = switchingField;
        this.viewModel = rankGeneralListFragmentViewModel;
    }

    /**
     * @param obj 上游传递的数据（成功时为 String，失败时为 Throwable）
     */
    @Override
    public final void accept(Object obj) {
        // Value 0 expects the String reply; any other value, negative ones included, treats the
        // emission as a Throwable and reports it through the error handler.
        switch (switching_field) {
            case 0:
                String rankData = (String) obj;
                RankGeneralListFragmentViewModel.onFilterRankListSuccess(viewModel, rankData);
                break;

            default:
                RankGeneralListFragmentViewModel.onFilterRankListError(viewModel, (Throwable) obj);
                break;
        }
    }
}
