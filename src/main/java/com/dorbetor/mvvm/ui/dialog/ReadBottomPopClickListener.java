package com.dorbetor.mvvm.ui.dialog;

import android.view.View;

/**
 * Click listener for the close and confirm views of ReadBottomPopDialog.
 */
public final class ReadBottomPopClickListener implements View.OnClickListener {
    public final int type;
    public final ReadBottomPopDialog dialog;

    public ReadBottomPopClickListener(ReadBottomPopDialog readBottomPopDialog, int type) {
        this.type = type;
        this.dialog = readBottomPopDialog;
    }

    @Override // android.view.View.OnClickListener
    public final void onClick(View view) {
        switch (this.type) {
            case 0:
                ReadBottomPopDialog.onCloseClick(this.dialog, view);
                return;
            // Type 0 closes; any other value confirms.
            default:
                ReadBottomPopDialog.onConfirmClick(this.dialog, view);
                return;
        }
    }
}
