/*
 * Sends a CmtRevelTypeEntity result to a GorShieldOrBlackListViewModel, updating either its shield
 * result or its blacklist result as the selector set at construction decides.
 */
package com.dorbetor.mvvm.viewmodel;

import com.dorbetor.mvvm.model.entity.CmtRevelTypeEntity;

import io.reactivex.functions.Consumer;

public final class ShieldBlackListConsumer implements Consumer {
    /*
     * This selector is used in the following methods:
     * selector == 0: gorShieldOrBlackListViewModel.updateShieldResult(CmtRevelTypeEntity)
     * selector == 1: gorShieldOrBlackListViewModel.updateBlacklistResult(CmtRevelTypeEntity)
     */
    public final int selector;
    public final GorShieldOrBlackListViewModel model;

    public ShieldBlackListConsumer(GorShieldOrBlackListViewModel model, int selector) {
        this.selector = selector;
        this.model = model;
    }

    @Override
    public final void accept(Object value) throws Exception {
        // Both branches cast to the same entity type, so only the selector tells the two outcomes
        // apart; any value but 0 counts as a blacklist result.
        switch (selector) {
            case 0:
                model.updateShieldResult((CmtRevelTypeEntity) value);
                return;
            default:
                model.updateBlacklistResult((CmtRevelTypeEntity) value);
                return;
        }
    }
}
