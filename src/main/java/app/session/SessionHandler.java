/*
 * Starts SplashActivity in a new task and clears the old one, so no screen of the expired session
 * stays on the back stack. NEW_TASK also lets a non-activity context start it.
 */
package app.session;

import android.content.Context;
import android.content.Intent;

import com.bs.doostino.app.activity.SplashActivity;

// Sends the user back to sign-in once the session can't be refreshed.
public final class SessionHandler {

    public static void onSessionExpired(Context context) {
        Intent intent = new Intent(context, SplashActivity.class);
        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK);
        context.startActivity(intent);
    }
}
