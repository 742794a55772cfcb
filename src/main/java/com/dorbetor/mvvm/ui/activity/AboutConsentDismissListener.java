package com.dorbetor.mvvm.ui.activity;

import com.google.android.ump.ConsentForm;
import com.google.android.ump.FormError;

/**
 * Consent form dismiss callback. Action 0 logs the form error if there is one; any other value
 * (the privacy options form) ignores it.
 */
public final class AboutConsentDismissListener implements ConsentForm.OnConsentFormDismissedListener {
    public final int action;

    public AboutConsentDismissListener(int i) {
        this.action = i;
    }

    @Override
    public final void onConsentFormDismissed(FormError formError) {
        
        switch (action){
            case 0:
                AboutActivity.logFormErrorIfAny(formError);
                break;
            default:
                AboutActivity.ignoreFormError(formError);
                break;
        }
    }
}
