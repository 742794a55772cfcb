/*
 * Click listener for GroupUnwrapDialog: type 0 runs the cancel handler and any other type runs the
 * confirm handler, passing the clicked view through.
 */
package com.dorbetor.mvvm.ui.dialog;

import android.view.View;

public final class GroupUnwrapClickListener implements View.OnClickListener {
    public final int type;
    public final GroupUnwrapDialog dialog;

    public GroupUnwrapClickListener(GroupUnwrapDialog dialog, int type) {
        this.type = type;
        this.dialog = dialog;
    }

    @Override // android.view.View.OnClickListener
    public final void onClick(View view) {
        // The default branch covers every non-zero type, so both 1 and any unexpected value
        // confirm.
        switch (this.type) {
            case 0:
                this.dialog.handleCancelClick(view);
                return;
            default:
                this.dialog.handleConfirmClick(view);
                return;
        }
    }
}
