/*
 * Click listener for ShelfGroupNewDialog that sends type 0 to the cancel handler and every other
 * type to the confirm handler.
 */
package com.dorbetor.mvvm.ui.dialog;

import android.view.View;

public final class ShelfGroupNewClickListener implements View.OnClickListener {
    public final int type;
    public final ShelfGroupNewDialog dialog;

    public ShelfGroupNewClickListener(ShelfGroupNewDialog shelfGroupNewDialog, int type) {
        this.type = type;
        this.dialog = shelfGroupNewDialog;
    }

    @Override // android.view.View.OnClickListener
    public final void onClick(View view) {
        // The clicked view is forwarded unchanged; the listener holds no state besides type and
        // dialog.
        switch (this.type) {
            case 0:
                this.dialog.onCancelClick(view);
                return;
            default:
                this.dialog.onConfirmClick(view);
                return;
        }
    }
}
