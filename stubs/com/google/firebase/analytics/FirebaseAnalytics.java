package com.google.firebase.analytics;

import android.content.Context;
import android.os.Bundle;
import android.util.Log;

/**
 * Stand-in for Firebase Analytics: each event is written to Logcat under the tag FA.
 */
public final class FirebaseAnalytics {
    private static FirebaseAnalytics instance;

    private final Context context;

    private FirebaseAnalytics(Context context) {
        this.context = context;
    }

    /** Gives the application's one instance. */
    public static synchronized FirebaseAnalytics getInstance(Context context) {
        Context application = context.getApplicationContext();
        if (instance == null || instance.context != application) {
            instance = new FirebaseAnalytics(application);
        }
        return instance;
    }

    /** A name must be 1 to 40 letters, digits or underscores, starting with a letter. */
    public void logEvent(String name, Bundle params) {
        // Only this pattern is checked, while Firebase also rejects names with reserved prefixes
        // such as firebase_ or google_.
        if (name == null || !name.matches("[A-Za-z][A-Za-z0-9_]{0,39}")) {
            Log.e("FA", "Event dropped, invalid name: " + name);
            return;
        }
        Log.i("FA", "Logging event: " + name + " " + params);
    }
}
