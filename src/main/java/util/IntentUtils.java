/*
 * Builds an ACTION_VIEW intent for the Google Play store details page, with the package name
 * appended as the id query value.
 */
package util;

import android.content.Intent;
import android.net.Uri;

/**
 * Intents that open another app's page.
 */
public final class IntentUtils {

    /** Opens the store page of the app with this package name. */
    public static Intent createAppIntent(String packageName) {
        return new Intent(Intent.ACTION_VIEW, Uri.parse("https://play.google.com/store/apps/details?id=" + packageName));
    }
}
