/*
 * Rx consumer for ReadBottomPopDialog that clears its isLoading flag when a request finishes. On
 * type 0 it also hands the loaded ClientBookInfo to clickDashang.
 */
package com.dorbetor.mvvm.ui.dialog;

import com.dorbetor.mvvm.model.entity.ClientBookInfo;

import io.reactivex.functions.Consumer;

public final class ReadBottomPopConsumer implements Consumer {
    public final int type;
    public final ReadBottomPopDialog dialog;

    public ReadBottomPopConsumer(ReadBottomPopDialog readBottomPopDialog, int type) {
        this.type = type;
        this.dialog = readBottomPopDialog;
    }

    @Override // io.reactivex.functions.Consumer
    public final void accept(Object obj) {
        switch (this.type) {
            case 0:
                // The flag is cleared before clickDashang runs, so the dialog is no longer marked
                // loading during that call.
                this.dialog.isLoading = false;
                this.dialog.clickDashang((ClientBookInfo) obj);
                return;
            default:
                // Any other type only resets the flag and ignores the emitted object.
                this.dialog.isLoading = false;
                return;
        }
    }
}
