/*
 * Rx consumer that hands a String emission to one of four BookDetailDialog parse methods, picked
 * by the type fixed at construction.
 */
package com.dorbetor.mvvm.ui.dialog;

import io.reactivex.functions.Consumer;

public final class BookDetailSwitchConsumer implements Consumer {
    public final int type;
    public final BookDetailDialog dialog;

    public BookDetailSwitchConsumer(BookDetailDialog dialog, int type) {
        this.type = type;
        this.dialog = dialog;
    }

    @Override // io.reactivex.functions.Consumer
    public final void accept(Object obj) throws Exception {
        // Type 0 is client, 1 is prize and 2 is red ticket. Any other value, including a negative
        // one, falls through to parseUserInfo. Each branch casts to String, so a non-String
        // emission throws.
        switch (this.type) {
            case 0:
                this.dialog.parseClientDaShang((String) obj);
                return;
            case 1:
                this.dialog.parseDaShangPrize((String) obj);
                return;
            case 2:
                this.dialog.parseRedTicketInfo((String) obj);
                return;
            default:
                this.dialog.parseUserInfo((String) obj);
                return;
        }
    }
}
