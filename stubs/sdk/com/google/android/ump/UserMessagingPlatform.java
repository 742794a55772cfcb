// Stand-in for Google UMP (consent): consent is never required, so the consent form call reports a
// dismissal without error right away. Privacy options are NOT_REQUIRED unless the system property
// ump.privacyOptionsRequired is true (off by default); then they are REQUIRED and the privacy
// options form is a plain dialog that keeps the user's choice and reports its dismissal.
package com.google.android.ump;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.Context;

public final class UserMessagingPlatform {
    private static ConsentInformation consentInformation;

    private UserMessagingPlatform() {
    }

    public static synchronized ConsentInformation getConsentInformation(Context context) {
        if (consentInformation == null) {
            consentInformation = new ConsentInformation() {
                private PrivacyOptionsRequirementStatus status = PrivacyOptionsRequirementStatus.UNKNOWN;

                @Override
                public void requestConsentInfoUpdate(Activity activity, ConsentRequestParameters params,
                                                     OnConsentInfoUpdateSuccessListener onSuccess,
                                                     OnConsentInfoUpdateFailureListener onFailure) {
                    status = Boolean.getBoolean("ump.privacyOptionsRequired")
                            ? PrivacyOptionsRequirementStatus.REQUIRED : PrivacyOptionsRequirementStatus.NOT_REQUIRED;
                    onSuccess.onConsentInfoUpdateSuccess();
                }

                @Override
                public PrivacyOptionsRequirementStatus getPrivacyOptionsRequirementStatus() {
                    return status;
                }
            };
        }
        return consentInformation;
    }

    public static void loadAndShowConsentFormIfRequired(Activity activity, ConsentForm.OnConsentFormDismissedListener listener) {
        listener.onConsentFormDismissed(null);
    }

    public static void showPrivacyOptionsForm(Activity activity, ConsentForm.OnConsentFormDismissedListener listener) {
        if (getConsentInformation(activity).getPrivacyOptionsRequirementStatus()
                != ConsentInformation.PrivacyOptionsRequirementStatus.REQUIRED) {
            listener.onConsentFormDismissed(new FormError(1, "Privacy options are not required"));
            return;
        }
        android.content.SharedPreferences choice = activity.getSharedPreferences("ump_consent", Context.MODE_PRIVATE);
        new AlertDialog.Builder(activity)
                .setTitle("Privacy options")
                .setMessage("Allow this app and its partners to use your data for personalised ads?")
                .setPositiveButton("Consent", (d, w) -> choice.edit().putBoolean("personalised_ads", true).apply())
                .setNegativeButton("Do not consent", (d, w) -> choice.edit().putBoolean("personalised_ads", false).apply())
                .setOnDismissListener(d -> listener.onConsentFormDismissed(null))
                .show();
    }
}
