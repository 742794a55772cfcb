/*
 * Dialog dismiss listener shared by three owners and selected by action. 0 casts the held object
 * to MainActivity$17 for dispatchInviteDismissed, 1 casts it to MainActivity$18 for
 * dispatchSuccessDismissed, and any other value hands it to ReadActivity.handleDialogDismiss.
 */
package com.dorbetor.mvvm.ui.activity;

import android.content.DialogInterface;

public final class DismissDispatcher implements DialogInterface.OnDismissListener {
    /**
     * Typed as Object because each action expects a different owner. The object must match the
     * type its action casts to, or onDismiss throws ClassCastException.
     */
    public final Object bookshelfFragment;
    public final int action;

    public DismissDispatcher(Object bookshelfFragment, int i) {
        this.action = i;
        this.bookshelfFragment = bookshelfFragment;
    }

    @Override
    public final void onDismiss(DialogInterface dialog) {
        switch (action){
            case 0:
                MainActivity$17.dispatchInviteDismissed((MainActivity$17) bookshelfFragment,dialog);
                break;
            case 1:
                MainActivity$18.dispatchSuccessDismissed((MainActivity$18) bookshelfFragment,dialog);
                break;
            default:
                ReadActivity.handleDialogDismiss((ReadActivity) bookshelfFragment,dialog);
                break;
        }
    }
}
