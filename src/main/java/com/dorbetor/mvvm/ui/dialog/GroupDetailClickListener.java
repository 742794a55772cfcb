package com.dorbetor.mvvm.ui.dialog;

import android.view.View;

/**
 * One click listener class for every GroupDetailDialog button, selected by type. 0 back, 1 rename,
 * 2 move, 3 delete, 4 unwrap, 5 select all, 6 cancel, 7 confirm, 8 edit.
 */
public final class GroupDetailClickListener implements View.OnClickListener {
    public final int type;
    public final GroupDetailDialog dialog;

    public GroupDetailClickListener(GroupDetailDialog dialog, int type) {
        this.type = type;
        this.dialog = dialog;
    }

    @Override // android.view.View.OnClickListener
    public final void onClick(View view) {
        switch (this.type) {
            case 0:
                GroupDetailDialog.onBackClick(this.dialog, view);
                return;
            case 1:
                GroupDetailDialog.onRenameClick(this.dialog, view);
                return;
            case 2:
                GroupDetailDialog.onMoveClick(this.dialog, view);
                return;
            case 3:
                GroupDetailDialog.onDeleteClick(this.dialog, view);
                return;
            case 4:
                GroupDetailDialog.onUnwrapClick(this.dialog, view);
                return;
            case 5:
                GroupDetailDialog.onSelectAllClick(this.dialog, view);
                return;
            case 6:
                GroupDetailDialog.onCancelClick(this.dialog, view);
                return;
            case 7:
                GroupDetailDialog.onConfirmClick(this.dialog, view);
                return;
            case 8:
                GroupDetailDialog.onEditClick(this.dialog, view);
                return;
            // Any type other than 0 to 8 is treated as sort.
            default:
                GroupDetailDialog.onSortClick(this.dialog, view);
                return;
        }
    }
}
