package com.dorbetor.mvvm.ui.dialog;

import io.reactivex.functions.Consumer;

/**
 * Single RxJava consumer that routes a String result to one of four BookDetailDialog handlers,
 * chosen by type.
 */
public final class BookDetailSwitchConsumer implements Consumer {
    public final int type;
    public final BookDetailDialog dialog;

    public BookDetailSwitchConsumer(BookDetailDialog dialog, int type) {
        this.type = type;
        this.dialog = dialog;
    }

    @Override // io.reactivex.functions.Consumer
    public final void accept(Object obj) {
        switch (this.type) {
            case 0:
                BookDetailDialog.onDataReceived(this.dialog, (String) obj);
                return;
            case 1:
                BookDetailDialog.onDataRefreshed(this.dialog, (String) obj);
                return;
            case 2:
                BookDetailDialog.onDataChanged(this.dialog, (String) obj);
                return;
            // Any type other than 0, 1 or 2 goes to onDataCompleted. A non-String value fails the
            // cast.
            default:
                BookDetailDialog.onDataCompleted(this.dialog, (String) obj);
                return;
        }
    }
}
