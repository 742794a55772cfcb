/*
 * Dismiss listener for MainActivity dialogs. Action 0 reports the dismissal to
 * MainActivity.onCheckInDialogDismiss and any other value to onReadBookDialogDismiss; each
 * receives the activity and the dismissed dialog.
 */
package com.dorbetor.mvvm.ui.activity;

import android.content.DialogInterface;

public final class MainActivityDismissListener implements DialogInterface.OnDismissListener {
    public final MainActivity bookshelfFragment;
    public final int action;

    public MainActivityDismissListener(MainActivity bookshelfFragment, int i) {
        this.action = i;
        this.bookshelfFragment = bookshelfFragment;
    }

    @Override
    public final void onDismiss(DialogInterface dialog) {
        // The static handlers take the activity as an argument, so this listener holds it for the
        // call.
        switch (action){
            case 0:
                MainActivity.onCheckInDialogDismiss(this.bookshelfFragment,dialog);
                break;

            default:
                MainActivity.onReadBookDialogDismiss(this.bookshelfFragment,dialog);
                break;
        }
    }
}
