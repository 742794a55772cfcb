/*
 * Rx consumer for ShelfMoreActionDialog that routes an emission by type to the book-info,
 * order-info or error handler.
 */
package com.dorbetor.mvvm.ui.dialog;

import com.dorbetor.mvvm.model.entity.SyBookEntity;

import io.reactivex.functions.Consumer;

public final class ShelfMoreActionConsumer implements Consumer {
    public final int type;
    public final ShelfMoreActionDialog dialog;

    public ShelfMoreActionConsumer(ShelfMoreActionDialog shelfMoreActionDialog, int type) {
        this.type = type;
        this.dialog = shelfMoreActionDialog;
    }

    @Override // io.reactivex.functions.Consumer
    public final void accept(Object obj) throws Exception {
        // Each branch casts obj to what its handler expects: 0 takes a SyBookEntity, 1 a String
        // and any other type a Throwable. Pairing a type with the wrong stream therefore throws
        // ClassCastException.
        switch (this.type) {
            case 0:
                this.dialog.onBookInfoLoaded((SyBookEntity) obj);
                return;
            case 1:
                this.dialog.onOrderInfoLoaded((String) obj);
                return;
            default:
                this.dialog.onBookInfoError((Throwable) obj);
                return;
        }
    }
}
