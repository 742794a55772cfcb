package com.dorbetor.mvvm.ui.dialog;

import android.view.View;

/**
 * Click listener for the close and confirm views of ReadBottomPopDialog; both close the dialog.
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
                this.dialog.dismiss();
                return;
            // Type 0 closes; any other value confirms.
            default:
                this.dialog.dismiss();
                return;
        }
    }
}
