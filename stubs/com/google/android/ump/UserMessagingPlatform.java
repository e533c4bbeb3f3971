/*
 * Unlike UMP, which loads its hosted form and may pass a FormError, this stub shows a local dialog
 * whose one button stores consent and always passes null.
 */
package com.google.android.ump;

import android.app.Activity;
import android.app.Dialog;
import android.content.Context;
import android.widget.Button;

/**
 * Stand-in for Google's User Messaging Platform entry point: the consent form is a plain Dialog
 * with a "Consent" button.
 */
public final class UserMessagingPlatform {
    private static ConsentInformation consentInformation;

    private UserMessagingPlatform() {
    }

    /** Gives the application's one ConsentInformation. */
    public static synchronized ConsentInformation getConsentInformation(Context context) {
        Context application = context.getApplicationContext();
        if (consentInformation == null || consentInformation.context != application) {
            consentInformation = new ConsentInformation(application);
        }
        return consentInformation;
    }

    public static void loadAndShowConsentFormIfRequired(Activity activity,
            ConsentForm.OnConsentFormDismissedListener listener) {
        ConsentInformation information = getConsentInformation(activity);
        if (!information.isConsentFormRequired()) {
            listener.onConsentFormDismissed(null);
            return;
        }
        Dialog dialog = new Dialog(activity);
        dialog.setCancelable(false);
        Button consent = new Button(activity);
        consent.setText("Consent");
        consent.setOnClickListener(view -> {
            information.storeConsentObtained();
            dialog.dismiss();
            listener.onConsentFormDismissed(null);
        });
        dialog.setContentView(consent);
        dialog.show();
    }
}
