package com.dorbetor.mvvm.ui.activity;

import com.google.android.ump.ConsentInformation;

/**
 * Success listener of the UMP consent-info request: once the consent state is known, the consent
 * form is loaded and shown if it is required.
 */
public final class ActivityNextHandler implements ConsentInformation.OnConsentInfoUpdateSuccessListener {
    public final AboutActivity activity;
    public final int kind;

    public ActivityNextHandler(AboutActivity activity, int kind) {
        this.activity = activity;
        this.kind = kind;
    }

    @Override
    public final void onConsentInfoUpdateSuccess() {
        AboutActivity.loadConsentForm(activity);
    }
}
