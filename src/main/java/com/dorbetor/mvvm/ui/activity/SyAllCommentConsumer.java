/*
 * RxJava consumer that delivers a CmtRevelTypeEntity to SyAllCommentActivity. Action 0 goes to
 * handleRevelSubmitResult and any other value to handleRevelTypesLoaded.
 */
package com.dorbetor.mvvm.ui.activity;

import com.dorbetor.mvvm.model.entity.CmtRevelTypeEntity;

import io.reactivex.functions.Consumer;

public final class SyAllCommentConsumer implements Consumer<CmtRevelTypeEntity> {
    public final SyAllCommentActivity bookshelfFragment;
    public final int action;

    public SyAllCommentConsumer(SyAllCommentActivity bookshelfFragment, int i) {
        this.action = i;
        this.bookshelfFragment = bookshelfFragment;
    }

    @Override
    public final void accept(CmtRevelTypeEntity bean) throws Exception {
        // The same entity type is used for both the submit result and the types list; only the
        // action tells them apart.
        switch (action){
            case 0:
                bookshelfFragment.handleRevelSubmitResult(bean);
                break;
            default:
                bookshelfFragment.handleRevelTypesLoaded(bean);
                break;
        }
    }
}
