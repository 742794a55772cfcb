package com.dorbetor.mvvm.ui.dialog;

import android.app.Dialog;
import android.view.View;

/**
 * Confirm-click listener shared by three dialog classes. The dialog passed in must match type, or
 * the cast throws.
 */
public final class DialogDispatchClickListener implements View.OnClickListener {
    public final int type;
    public final Dialog dialog;

    public DialogDispatchClickListener(Dialog dialog, int type) {
        this.type = type;
        this.dialog = dialog;
    }

    @Override // android.view.View.OnClickListener
    public final void onClick(View view) {
        switch (this.type) {
            case 0:
                GroupMoveToDialog.onConfirmClick((GroupMoveToDialog) this.dialog, view);
                return;
            case 1:
                GroupRenameDialog.onConfirmClick((GroupRenameDialog) this.dialog, view);
                return;
            // Type 0 needs a GroupMoveToDialog and 1 a GroupRenameDialog. Any other value needs a
            // ShelfMoveGroupDialog.
            default:
                ShelfMoveGroupDialog.onConfirmClick((ShelfMoveGroupDialog) this.dialog, view);
                return;
        }
    }
}
