/*
 * Passes a rank list reply or error to static handlers on RankActivityViewModel, giving the view
 * model stored at construction as their first argument.
 */
package com.dorbetor.mvvm.viewmodel;

import io.reactivex.functions.Consumer;

public final class RankConsumer implements Consumer {
    public final RankActivityViewModel viewModel;
    public final int switching_field;

    public RankConsumer(RankActivityViewModel rankActivityViewModel, int switchingField) {
        this.switching_field = switchingField;
        this.viewModel = rankActivityViewModel;
    }

    /**
     * @param obj 上游传递的数据（成功时为 String，失败时为 Throwable）
     */
    @Override
    public final void accept(Object obj) {
        // Only 0 is the success path; every other value casts to Throwable, so a String sent with
        // a nonzero value throws ClassCastException.
        switch (this.switching_field) {
            // 排行榜数据成功
            case 0:
                String rankData = (String) obj;
                RankActivityViewModel.onFilterRankListSuccess(this.viewModel, rankData);
                break;
            // 排行榜数据失败
            default:
                RankActivityViewModel.onFilterRankListError(this.viewModel, (Throwable) obj);
                break;
        }
    }
}
