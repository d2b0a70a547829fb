/*
 * Writes Lottie warnings to the Android log at most once for each distinct message text. The texts
 * already logged are kept in a static set shared across the whole process.
 */
package lottie.util;

import android.util.Log;

import java.util.HashSet;

import lottie.util.b_2;

public final class LogUtils {
    public static final b_2 helper = new b_2();

    public static void warmUp() {
        // Intentionally empty.
    }

    public static void logOnce(String message) {
        HashSet<String> loggedMessages = b_2.a;
        if (!loggedMessages.contains(message)) {
            Log.w("LOTTIE", message, null);
            loggedMessages.add(message);
        }
    }
}
