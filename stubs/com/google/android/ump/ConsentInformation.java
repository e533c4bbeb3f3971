/*
 * Unlike the UMP SDK's class, this stub has no getConsentStatus or reset, and updates make no
 * network request.
 */
package com.google.android.ump;

import android.app.Activity;
import android.content.Context;
import android.content.SharedPreferences;
import android.os.Handler;
import android.os.Looper;

/**
 * Stand-in for Google's User Messaging Platform ConsentInformation: the app's consent state, kept
 * in its SharedPreferences. Only the debug geography decides whether consent is required.
 */
public final class ConsentInformation {
    private static final String KEY_STATUS = "consent_status";
    private static final String REQUIRED = "REQUIRED";
    private static final String NOT_REQUIRED = "NOT_REQUIRED";
    private static final String OBTAINED = "OBTAINED";
    private static final int ERROR_CODE_INVALID_OPERATION = 3;

    final Context context;
    private final SharedPreferences preferences;
    private PrivacyOptionsRequirementStatus privacyOptionsRequirementStatus = PrivacyOptionsRequirementStatus.UNKNOWN;

    public enum PrivacyOptionsRequirementStatus {
        UNKNOWN, NOT_REQUIRED, REQUIRED
    }

    public interface OnConsentInfoUpdateSuccessListener {
        void onConsentInfoUpdateSuccess();
    }

    public interface OnConsentInfoUpdateFailureListener {
        void onConsentInfoUpdateFailure(FormError formError);
    }

    ConsentInformation(Context context) {
        this.context = context;
        preferences = context.getSharedPreferences("user_messaging_platform", Context.MODE_PRIVATE);
    }

    public void requestConsentInfoUpdate(Activity activity, ConsentRequestParameters params,
            OnConsentInfoUpdateSuccessListener successListener, OnConsentInfoUpdateFailureListener failureListener) {
        new Handler(Looper.getMainLooper()).post(() -> {
            if (activity.isFinishing()) {
                failureListener.onConsentInfoUpdateFailure(
                        new FormError(ERROR_CODE_INVALID_OPERATION, "The activity is finishing."));
                return;
            }
            ConsentDebugSettings debugSettings = params.consentDebugSettings;
            // Without debug settings, or with the geography set to DISABLED, consent is never
            // required here; the SDK would use the device's location.
            boolean eea = debugSettings != null
                    && debugSettings.debugGeography == ConsentDebugSettings.DebugGeography.DEBUG_GEOGRAPHY_EEA;
            privacyOptionsRequirementStatus = eea ? PrivacyOptionsRequirementStatus.REQUIRED
                    : PrivacyOptionsRequirementStatus.NOT_REQUIRED;
            if (!OBTAINED.equals(status())) {
                preferences.edit().putString(KEY_STATUS, eea ? REQUIRED : NOT_REQUIRED).apply();
            }
            successListener.onConsentInfoUpdateSuccess();
        });
    }

    public boolean canRequestAds() {
        return OBTAINED.equals(status()) || NOT_REQUIRED.equals(status());
    }

    public PrivacyOptionsRequirementStatus getPrivacyOptionsRequirementStatus() {
        return privacyOptionsRequirementStatus;
    }

    boolean isConsentFormRequired() {
        return REQUIRED.equals(status());
    }

    void storeConsentObtained() {
        preferences.edit().putString(KEY_STATUS, OBTAINED).apply();
    }

    private String status() {
        return preferences.getString(KEY_STATUS, "UNKNOWN");
    }
}
