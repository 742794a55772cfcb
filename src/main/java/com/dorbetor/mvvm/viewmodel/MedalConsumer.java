/*
 * Relays medal wear, cancel-wear and medal-list outcomes to the MedalViewModel held from
 * construction, one branch per outcome. Even values 0, 2 and 4 carry the success entity, and odd
 * values carry the matching Throwable.
 */
package com.dorbetor.mvvm.viewmodel;

import com.dorbetor.mvvm.model.entity.SyMedalListEntity;
import com.dorbetor.mvvm.model.entity.SyWearMedalResponse;

import io.reactivex.functions.Consumer;

public final class MedalConsumer implements Consumer {
    public final MedalViewModel viewModel;
    public final int switching_field;

    public MedalConsumer(MedalViewModel viewModel, int switchingField) {
        this.switching_field = switchingField;
        this.viewModel = viewModel;
    }

    /**
     * 勋章相关回调：按分支调用对应的业务处理
     * @param obj 上游传递的数据（SyWearMedalResponse / SyMedalListEntity / Throwable）
     */
    @Override
    public final void accept(Object obj) throws Exception {
        // Value 5 has no case and reaches the default list-error branch, as does any other
        // unlisted value, so an unlisted value given a success entity throws ClassCastException.
        switch (switching_field) {
            case 0:
                viewModel.notifyCancelWearSuccess((SyWearMedalResponse) obj);
                break;

            case 1:
                viewModel.notifyCancelWearError((Throwable) obj);
                break;

            case 2:
                viewModel.notifyWearSuccess((SyWearMedalResponse) obj);
                break;

            case 3:
                viewModel.notifyWearError((Throwable) obj);
                break;

            case 4:
                viewModel.notifyMedalListSuccess((SyMedalListEntity) obj);
                break;

            default:
                viewModel.notifyMedalListError((Throwable) obj);
                break;
        }
    }
}
