package com.dorbetor.mvvm.viewmodel;

import com.dorbetor.mvvm.model.entity.SyCorrectionTypeEntity;

import io.reactivex.functions.Consumer;

public final class ReadSettingConsumer implements Consumer {
    public final ReadSettingActivityViewModel viewModel;
    public final int switching_field;

    public ReadSettingConsumer(ReadSettingActivityViewModel readSettingActivityViewModel, int switchingField) {
        this.switching_field = switchingField;
        this.viewModel = readSettingActivityViewModel;
    }

    /**
     * @param correctionTypeData 上游传递的数据（SyCorrectionTypeEntity 或 Throwable）
     */
    @Override
    public final void accept(Object correctionTypeData) {
        // Cases 0 and 1 both expect a SyCorrectionTypeEntity but hand it to different handlers.
        // Every other code, not just 2, takes the error path and needs a Throwable.
        switch (switching_field) {
            case 0:
                ReadSettingActivityViewModel.notifyCorrectionTypeLoaded(viewModel, (SyCorrectionTypeEntity) correctionTypeData);
                break;

            case 1:
                ReadSettingActivityViewModel.loadFeedbackList(viewModel, (SyCorrectionTypeEntity) correctionTypeData);
                break;

            default:
                ReadSettingActivityViewModel.triggerFeedbackErrorAction(viewModel, (Throwable) correctionTypeData);
                break;
        }
    }
}
