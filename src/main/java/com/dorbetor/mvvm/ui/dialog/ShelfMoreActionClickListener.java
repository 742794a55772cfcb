package com.dorbetor.mvvm.ui.dialog;

import android.view.View;

/**
 * One click listener class for the ShelfMoreActionDialog entries. 0 detail, 1 move, 2 delete, 3
 * share, 4 top.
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
                ShelfMoreActionDialog.onDetailClick(this.dialog, view);
                return;
            case 1:
                ShelfMoreActionDialog.onMoveClick(this.dialog, view);
                return;
            case 2:
                ShelfMoreActionDialog.onDeleteClick(this.dialog, view);
                return;
            case 3:
                ShelfMoreActionDialog.onShareClick(this.dialog, view);
                return;
            case 4:
                ShelfMoreActionDialog.onTopClick(this.dialog, view);
                return;
            // Any type other than 0 to 4 cancels.
            default:
                ShelfMoreActionDialog.onCancelClick(this.dialog, view);
                return;
        }
    }
}
