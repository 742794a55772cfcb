/*
 * Returns correction type results, feedback submission results and feedback errors to the
 * ReadSettingActivityViewModel held from construction, picking the handler by the switch value.
 */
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
    public final void accept(Object correctionTypeData) throws Exception {
        // Values 0 and 1 both cast to SyCorrectionTypeEntity but call different handlers, so the
        // switch value alone decides which handler receives that entity; every other value expects
        // a Throwable.
        switch (switching_field) {
            case 0:
                viewModel.handleCorrectionType((SyCorrectionTypeEntity) correctionTypeData);
                break;

            case 1:
                viewModel.handleFeedBackSubmitted((SyCorrectionTypeEntity) correctionTypeData);
                break;

            default:
                viewModel.handleFeedBackError((Throwable) correctionTypeData);
                break;
        }
    }
}
