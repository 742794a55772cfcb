/*
 * Raw RxJava consumer serving an AcknowledgeVerifyThread. Action 0 passes a ResponseBody to
 * onVerifySuccess, and any other action passes a Throwable to onVerifyError.
 */
package com.dorbetor.mvvm.ui.activity;

import io.reactivex.functions.Consumer;

import okhttp3.ResponseBody;

public final class GooglePayBilling4Consumer implements Consumer {
    public final GooglePayActivity.AcknowledgeVerifyThread bookshelfFragment;
    public final int action;

    public GooglePayBilling4Consumer(GooglePayActivity.AcknowledgeVerifyThread bookshelfFragment, int i) {
        this.action = i;
        this.bookshelfFragment = bookshelfFragment;
    }

    @Override
    public final void accept(Object bean) throws Exception {
        // A value of the wrong type for the chosen action fails at the cast with
        // ClassCastException before reaching the thread.
        switch (action){
            case 0:
                this.bookshelfFragment.onVerifySuccess((ResponseBody) bean);
                break;
            default:
                this.bookshelfFragment.onVerifyError((Throwable) bean);
                break;
        }
    }
}
