package com.dorbetor.mvvm.ui.activity;

import com.google.android.ump.ConsentInformation;
import com.google.android.ump.FormError;

/**
 * Failure listener of the UMP consent-info request. The error given to this callback is never
 * null, so kind 1 (the About screen) logs it in full; other kinds drop it.
 */
public final class ErrorCallback implements ConsentInformation.OnConsentInfoUpdateFailureListener {
    public final int kind;

    public ErrorCallback(int kind) {
        this.kind = kind;
    }

    @Override
    public final void onConsentInfoUpdateFailure(FormError formError) {
        switch (kind) {
            case 1:
                AboutActivity.logFormError(formError);
                break;
            default:
                AboutActivity.ignoreFormError(formError);
                break;
        }
    }
}
