/*
 * Click listener for GorContentCorrectionAnimDialog that either closes the dialog or submits the
 * correction, depending on the type passed in.
 */
package com.dorbetor.mvvm.ui.dialog;

import android.view.View;

public final class GorContentCorrectionClickListener implements View.OnClickListener {
    public final int type;
    public final GorContentCorrectionAnimDialog dialog;

    public GorContentCorrectionClickListener(GorContentCorrectionAnimDialog dialog, int type) {
        this.type = type;
        this.dialog = dialog;
    }

    @Override // android.view.View.OnClickListener
    public final void onClick(View view) {
        // Only type 0 closes the dialog. Any other type submits, so a mistyped value turns a close
        // button into a submit button.
        switch (this.type) {
            case 0:
                this.dialog.closeDialog(view);
                return;
            default:
                this.dialog.submitCorrection(view);
                return;
        }
    }
}
