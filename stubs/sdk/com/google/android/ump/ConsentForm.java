// Stand-in for Google UMP (consent): only the dismiss listener of a consent form is used.
package com.google.android.ump;

public interface ConsentForm {
    interface OnConsentFormDismissedListener {
        void onConsentFormDismissed(FormError formError);
    }
}
