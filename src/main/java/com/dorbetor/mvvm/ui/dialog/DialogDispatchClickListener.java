package com.dorbetor.mvvm.ui.dialog;

import android.app.Dialog;
import android.view.View;

import com.dorbetor.R;

/**
 * Click listener shared by three dialog classes: 0 closes a GroupMoveToDialog, 1 confirms a
 * GroupRenameDialog with its typed name, 2 closes a ShelfMoveGroupDialog. The dialog passed in must
 * match type, or the cast throws.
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
                ((GroupMoveToDialog) this.dialog).handleCancelClick(view);
                return;
            case 1:
                ((GroupRenameDialog) this.dialog).handleConfirmClick(this.dialog.findViewById(R.id.et_group_name), view);
                return;
            // Type 0 needs a GroupMoveToDialog and 1 a GroupRenameDialog. Any other value needs a
            // ShelfMoveGroupDialog.
            default:
                ((ShelfMoveGroupDialog) this.dialog).onCloseClick(view);
                return;
        }
    }
}
