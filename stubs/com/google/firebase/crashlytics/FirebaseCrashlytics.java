// Stand-in for Firebase Crashlytics (com.google.firebase:firebase-crashlytics, not served on Maven Central): reports are written to the log instead of being sent.
package com.google.firebase.crashlytics;

import android.util.Log;

/**
 * Crash reporting: a recorded exception goes to the log under the tag "Crashlytics".
 */
public class FirebaseCrashlytics {
    private static final FirebaseCrashlytics INSTANCE = new FirebaseCrashlytics();

    public static FirebaseCrashlytics getInstance() {
        return INSTANCE;
    }

    public void recordException(Throwable throwable) {
        Log.e("Crashlytics", "recorded exception", throwable);
    }
}
