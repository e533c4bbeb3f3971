/*
 * Unlike the UMP SDK's interface, this one declares no show method.
 */
package com.google.android.ump;

/**
 * Stand-in for Google's User Messaging Platform ConsentForm: only its dismissal listener is used.
 */
public interface ConsentForm {
    interface OnConsentFormDismissedListener {
        void onConsentFormDismissed(FormError formError);
    }
}
