/*
 * Wraps the User Messaging Platform consent state for the ads code. One ConsentInformation is
 * fetched from the context at construction. requestConsent refreshes it and shows the consent form
 * when one is needed, and canShowAds reads the resulting permission. The static instance is
 * created lazily by InterstitialManager.init and then shared, so canShowAds reflects this
 * session's answer only after requestConsent has reported back.
 */
package app.ads;

import android.app.Activity;
import android.content.Context;

import com.google.android.ump.ConsentDebugSettings;
import com.google.android.ump.ConsentInformation;
import com.google.android.ump.ConsentRequestParameters;
import com.google.android.ump.FormError;
import com.google.android.ump.UserMessagingPlatform;

public final class ConsentHelper {
    public static ConsentHelper instance;
    public final ConsentInformation consentInformation;

    public ConsentHelper(Context context) {
        consentInformation = UserMessagingPlatform.getConsentInformation(context);
    }

    /**
     * Receives the one outcome of a consent request, with a null error when the library reports
     * none.
     */
    public interface ConsentFormListener {
        public void onResult(FormError formError);
    }

    public final void requestConsent(Activity activity, ConsentFormListener listener) {
        final String deviceId = "YOUR-DEVICE-HERE";
        // The debug settings force the EEA geography for the device whose hashed id is given, so
        // the consent form path runs on that device.
        ConsentDebugSettings debugSettings = new ConsentDebugSettings.Builder(activity)
                .setDebugGeography(ConsentDebugSettings.DebugGeography.DEBUG_GEOGRAPHY_EEA)
                .addTestDeviceHashedId(deviceId)
                .build();

        ConsentRequestParameters requestParams = new ConsentRequestParameters.Builder()
                .setConsentDebugSettings(debugSettings)
                .build();

        // When the info update succeeds, the form is loaded and shown only if the library says
        // consent is required. Either that step or a failed update reports back through the
        // listener.
        consentInformation.requestConsentInfoUpdate(
                activity,
                requestParams,
                () -> UserMessagingPlatform.loadAndShowConsentFormIfRequired(
                        activity,
                        listener::onResult
                ),
                listener::onResult
        );
    }

    public final boolean canShowAds() {
        return consentInformation.canRequestAds();
    }

    public final void checkPrivacyOptionsStatus() {
        consentInformation.getPrivacyOptionsRequirementStatus();
    }
}
