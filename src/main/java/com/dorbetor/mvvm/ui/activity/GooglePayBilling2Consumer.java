package com.dorbetor.mvvm.ui.activity;

import io.reactivex.functions.Consumer;

import okhttp3.ResponseBody;

/**
 * Raw Consumer used for both outcomes of a verify call. Action 0 expects a ResponseBody and any
 * other value a Throwable; a wrong type throws ClassCastException.
 */
public final class GooglePayBilling2Consumer implements Consumer {
    public final GooglePayActivity$OnMyGoogleBillingListener$2 bookshelfFragment;
    public final int action;

    public GooglePayBilling2Consumer(GooglePayActivity$OnMyGoogleBillingListener$2 bookshelfFragment, int i) {
        this.action = i;
        this.bookshelfFragment = bookshelfFragment;
    }

    @Override
    public final void accept(Object bean) {
        
        switch (action){
            case 0:
                GooglePayActivity$OnMyGoogleBillingListener$2.onVerifySuccess(this.bookshelfFragment,(ResponseBody) bean);
                break;

            default:
                GooglePayActivity$OnMyGoogleBillingListener$2.onVerifyError(this.bookshelfFragment,(Throwable) bean);
                break;
        }
    }
}
