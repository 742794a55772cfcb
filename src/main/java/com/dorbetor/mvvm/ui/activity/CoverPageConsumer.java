/*
 * RxJava consumer that hands a CmtRevelTypeEntity result to CoverPageActivity. The action set at
 * construction picks the handler: 0 goes to onRevelSubmitResult and any other value to
 * handleRevelTypesLoaded.
 */
package com.dorbetor.mvvm.ui.activity;

import com.dorbetor.mvvm.model.entity.CmtRevelTypeEntity;

import io.reactivex.functions.Consumer;

public final class CoverPageConsumer implements Consumer<CmtRevelTypeEntity> {
    public final CoverPageActivity bookshelfFragment;
    public final int action;

    public CoverPageConsumer(CoverPageActivity bookshelfFragment, int i) {
        this.action = i;
        this.bookshelfFragment = bookshelfFragment;
    }

    @Override
    public final void accept(CmtRevelTypeEntity bean) throws Exception {
        
        // The entity is forwarded as received, and an exception thrown by the activity handler
        // propagates out of accept, as the Consumer signature allows.
        switch (action){
            case 0:
                this.bookshelfFragment.onRevelSubmitResult(bean);
                break;

            default:
                this.bookshelfFragment.handleRevelTypesLoaded(bean);
                break;
        }
    }
}
