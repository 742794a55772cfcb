/*
 * Rx consumer that passes a String result, together with the key given at construction, to one of
 * two BookDetailDialog parse methods chosen by type.
 */
package com.dorbetor.mvvm.ui.dialog;

import io.reactivex.functions.Consumer;

public final class BookDetailStringConsumer implements Consumer {
    public final int type;
    public final BookDetailDialog dialog;
    public final String key;

    public BookDetailStringConsumer(BookDetailDialog bookDetailDialog, String str, int type) {
        this.type = type;
        this.dialog = bookDetailDialog;
        this.key = str;
    }

    @Override // io.reactivex.functions.Consumer
    public final void accept(Object obj) throws Exception {
        // The cast throws ClassCastException if the stream emits anything other than a String.
        String value = (String) obj;
        // Type 0 goes to parseBookDaShang, and every other type goes to parseShareInfo, not just
        // type 1.
        switch (this.type) {
            case 0:
                this.dialog.parseBookDaShang(this.key, value);
                return;
            default:
                this.dialog.parseShareInfo(this.key, value);
                return;
        }
    }
}
