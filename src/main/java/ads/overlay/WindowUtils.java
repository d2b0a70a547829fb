/*
 * Lets an activity show above the lock screen by calling setShowWhenLocked(true).
 */
package ads.overlay;

import android.app.Activity;

public final class WindowUtils {
    public static void showOverLockScreen(Activity activity) {
        activity.setShowWhenLocked(true);
    }
}
