/*
 * Adapter that lets one object act as both the unwrap callback and the confirm callback of a
 * centered dialog, sending each to a GroupDetailDialog method.
 */
package com.dorbetor.mvvm.ui.dialog;

public final class GroupDetailListener implements GroupUnwrapDialog.GroupUnwrapListener, CenterAnimDialog.CenterAimDialogLisener {
    public final GroupDetailDialog dialog;

    public GroupDetailListener(GroupDetailDialog dialog) {
        this.dialog = dialog;
    }

    @Override // com.dorbetor.mvvm.ui.dialog.CenterAnimDialog.CenterAimDialogLisener
    public void confirmListneer() {
        // Confirming the centered dialog runs the delete on the group detail dialog.
        this.dialog.confirmDelete();
    }

    @Override // com.dorbetor.mvvm.ui.dialog.GroupUnwrapDialog.GroupUnwrapListener
    public void unwrap() {
        // Unwrap is handled by onMoveAllClick on the group detail dialog.
        this.dialog.onMoveAllClick();
    }
}
