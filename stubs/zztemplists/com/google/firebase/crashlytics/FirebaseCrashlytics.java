// TEMP (lists branch only, never landed): stands in until firebase-crashlytics is in the pom.
package com.google.firebase.crashlytics;
public class FirebaseCrashlytics {
    public static FirebaseCrashlytics getInstance() { return new FirebaseCrashlytics(); }
    public void recordException(Throwable t) { t.printStackTrace(); }
}
