/*
 * RxJava consumer for SyChapterCommentActivity that covers both results and errors, chosen by
 * action. 0 is a revel submit result, 1 an AllCommentEntity, 2 the error from that comment load,
 * and any other value the revel types result.
 */
package com.dorbetor.mvvm.ui.activity;

import com.dorbetor.mvvm.model.entity.AllCommentEntity;
import com.dorbetor.mvvm.model.entity.CmtRevelTypeEntity;

import io.reactivex.functions.Consumer;

public final class SyChapterCommentConsumer implements Consumer<Object> {
    public final SyChapterCommentActivity bookshelfFragment;
    public final int action;

    public SyChapterCommentConsumer(SyChapterCommentActivity bookshelfFragment, int i) {
        this.action = i;
        this.bookshelfFragment = bookshelfFragment;
    }

    @Override
    public final void accept(Object bean) throws Exception {
        
        // Each branch casts to the type its handler takes. For example, action 2 expects a
        // Throwable, so it must be wired as an error consumer; a mismatched stream fails with
        // ClassCastException.
        switch (action){
            case 0:
                bookshelfFragment.handleRevelSubmitSuccess((CmtRevelTypeEntity) bean);
                break;
            case 1:
                bookshelfFragment.handleAllCommentSuccess((AllCommentEntity) bean);
                break;
            case 2:
                bookshelfFragment.handleAllCommentError((Throwable) bean);
                break;
                // The default branch has no break, but it is the last branch, so nothing falls
                // through.
                default:
               bookshelfFragment.handleRevelTypesSuccess((CmtRevelTypeEntity) bean);
        }
    }
}
