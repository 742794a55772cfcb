/*
 * Forwards the outcome of a payment verification call to static handlers on
 * GooglePayActivityViewModel$1. Each handler receives the stored callback object and text
 * alongside either the ResponseBody or the Throwable, so both see the same text captured at
 * construction.
 */
package com.dorbetor.mvvm.viewmodel;

import io.reactivex.functions.Consumer;

import okhttp3.ResponseBody;

public final class GooglePayConsumer implements Consumer {
    /*
     * This selector is used in the following methods:
     * selector == 0: GooglePayActivityViewModel$1.handleVerifyResult(callback, String, ResponseBody)
     * selector == 1: GooglePayActivityViewModel$1.handleVerifyError(callback, String, Throwable)
     */
    public final int selector;
    public final GooglePayActivityViewModel$1 model;
    public final String text;

    public GooglePayConsumer(GooglePayActivityViewModel$1 model, String text, int selector) {
        this.selector = selector;
        this.model = model;
        this.text = text;
    }

    @Override
    public final void accept(Object object) {
        switch (selector) {
            case 0:
                GooglePayActivityViewModel$1.handleVerifyResult(model, text, (ResponseBody) object);
                return;
            // Any selector other than 0 expects a Throwable here.
            default:
                GooglePayActivityViewModel$1.handleVerifyError(model, text, (Throwable) object);
                return;
        }
    }
}
