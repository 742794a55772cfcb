/*
 * Passes Rx results to a LikesAuthorActivityViewModel, either a subscribe outcome or the liked
 * author list. The selector chosen at construction names the handler.
 */
package com.dorbetor.mvvm.viewmodel;

import com.dorbetor.mvvm.model.entity.LikesAuthorEntity;
import com.dorbetor.mvvm.model.entity.SubscribeAuthor;

import io.reactivex.functions.Consumer;

public final class LikesAuthorConsumer implements Consumer {
    /*
     * This selector is used in the following methods:
     * selector == 0: likesAuthorActivityViewModel.notifySubscribe(SubscribeAuthor)
     * selector == 1: likesAuthorActivityViewModel.notifyAuthorList(LikesAuthorEntity)
     */
    public final int selector;
    /**
     * Target of both branches; set once and never replaced.
     */
    public final LikesAuthorActivityViewModel model;

    public LikesAuthorConsumer(LikesAuthorActivityViewModel model, int selector) {
        this.selector = selector;
        this.model = model;
    }

    @Override
    public final void accept(Object object) throws Exception {
        switch (selector) {
            case 0:
                model.notifySubscribe((SubscribeAuthor) object);
                return;
            // Every selector other than 0 lands here, so the value must be a LikesAuthorEntity.
            default:
                model.notifyAuthorList((LikesAuthorEntity) object);
                return;
        }
    }
}
