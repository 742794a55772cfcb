package com.dorbetor.mvvm.ui.dialog;

import android.view.View;

/**
 * One click listener class for every GroupDetailDialog button, selected by type. 0 back, 1 rename,
 * 2 move, 3 delete, 4 unwrap, 5 select all, 6 hide the top menu, 7 finish editing, 8 edit.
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
                this.dialog.onDismissClick(view);
                return;
            case 1:
                this.dialog.onRenameClick(view);
                return;
            case 2:
                this.dialog.onMoveToClick(view);
                return;
            case 3:
                this.dialog.onDeleteClick(view);
                return;
            case 4:
                this.dialog.onUnwrapClick(view);
                return;
            case 5:
                this.dialog.onSelectAllClick(view);
                return;
            case 6:
                this.dialog.onHideTopMenu(view);
                return;
            case 7:
                this.dialog.onFinishEditClick(view);
                return;
            case 8:
                this.dialog.onEditClick(view);
                return;
            // Any type other than 0 to 8 toggles the top menu.
            default:
                this.dialog.onToggleTopMenuClick(view);
                return;
        }
    }
}
