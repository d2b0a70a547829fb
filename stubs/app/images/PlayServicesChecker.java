// Stand-in for the app's Play services check (the advertising id comes from Google Play services, which this machine has not): it reports that no id can be had.
package app.images;

import android.content.Context;

/**
 * Asks Play services for the advertising id; here there are none, so every check fails with an
 * empty id and sign-up goes on without one.
 */
public final class PlayServicesChecker {
    /** The check's outcome: the advertising id, or why there is none. */
    public interface StatusCallback {
        void onSuccess(String advertisingId);

        void onFailure(String advertisingId);
    }

    public static void checkPlayServices(Context context, StatusCallback callback) {
        callback.onFailure("");
    }
}
