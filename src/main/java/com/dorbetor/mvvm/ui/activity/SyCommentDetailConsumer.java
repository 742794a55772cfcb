/*
 * Routes every RxJava callback of SyCommentDetailActivity through one class. The action set at
 * construction picks one of eight handlers and pairs success with error for three requests: query
 * data (1 and 2), reply apply (3 and 4) and shield refresh (5 and 6).
 */
package com.dorbetor.mvvm.ui.activity;

import com.dorbetor.mvvm.model.entity.CmtRevelTypeEntity;
import com.dorbetor.mvvm.model.entity.SyReplyCommentEntity;

import io.reactivex.functions.Consumer;

public final class SyCommentDetailConsumer implements Consumer<Object> {
    public final SyCommentDetailActivity bookshelfFragment;
    public final int action;

    public SyCommentDetailConsumer(SyCommentDetailActivity bookshelfFragment, int i) {
        this.action = i;
        this.bookshelfFragment = bookshelfFragment;
    }

    @Override
    public final void accept(Object o) throws Exception {
        // Actions 1, 3 and 5 expect a SyReplyCommentEntity, and actions 2, 4 and 6 expect a
        // Throwable. Action 0 and every value outside 0 to 6 expect a CmtRevelTypeEntity.
        switch (action) {
            case 0:
                ((SyCommentDetailActivity) bookshelfFragment).onRevelSubmitResult((CmtRevelTypeEntity) o);
                break;
            case 1:
                ((SyCommentDetailActivity) bookshelfFragment).onQueryDataLoaded((SyReplyCommentEntity) o);
                break;
            case 2:
                ((SyCommentDetailActivity) bookshelfFragment).onQueryDataError((Throwable) o);
                break;
            case 3:
                ((SyCommentDetailActivity) bookshelfFragment).onApplyCommentResult((SyReplyCommentEntity) o);
                break;
            case 4:
                ((SyCommentDetailActivity) bookshelfFragment).onApplyCommentError((Throwable) o);
                break;
            case 5:
                ((SyCommentDetailActivity) bookshelfFragment).onShieldRefreshLoaded((SyReplyCommentEntity) o);
                break;
            case 6:
                ((SyCommentDetailActivity) bookshelfFragment).onShieldRefreshError((Throwable) o);
                break;
            // Any value outside 0 to 6, negative ones included, reaches onRevelTypesLoaded.
            default:
                ((SyCommentDetailActivity) bookshelfFragment).onRevelTypesLoaded((CmtRevelTypeEntity) o);
        }
    }
}
