// Stand-in for Firebase Crashlytics' reporting service: the served firebase-crashlytics needs a Firebase project (FirebaseApp) and sends reports to its servers, which can't be had here; this class takes its place on the class path and writes reports to the log.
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
        // Only logs; the real recordException queues a non-fatal report for upload.
        Log.e("Crashlytics", "recorded exception", throwable);
    }
}
