package com.dorbetor.mvvm.ui.dialog;

import android.view.View;

/**
 * One click listener class for the ShelfMoreActionDialog entries. 0 tip (book detail), 1 move to
 * group, 2 download, 3 update reminder, 4 top, any other value closes.
 */
public final class ShelfMoreActionClickListener implements View.OnClickListener {
    public final int type;
    public final ShelfMoreActionDialog dialog;

    public ShelfMoreActionClickListener(ShelfMoreActionDialog shelfMoreActionDialog, int type) {
        this.type = type;
        this.dialog = shelfMoreActionDialog;
    }

    @Override // android.view.View.OnClickListener
    public final void onClick(View view) {
        switch (this.type) {
            case 0:
                this.dialog.onRewardClick(view);
                return;
            case 1:
                this.dialog.onEditClick(view);
                return;
            case 2:
                this.dialog.onDownloadClick(view);
                return;
            case 3:
                this.dialog.onUpdateClick(view);
                return;
            case 4:
                this.dialog.onTopClick(view);
                return;
            // Any type other than 0 to 4 cancels.
            default:
                this.dialog.onCloseClick(view);
                return;
        }
    }
}
