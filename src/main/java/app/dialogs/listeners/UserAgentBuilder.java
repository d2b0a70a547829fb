/*
 * Assembles one semicolon-separated device description from screen size, density, build fields,
 * package name, files path and default language, read fresh on each call.
 */
package app.dialogs.listeners;

import android.content.Context;
import android.content.res.Resources;
import android.os.Build;

import java.nio.charset.StandardCharsets;
import java.util.Locale;

// Builds a device description string from display metrics, build properties and app details.
public final class UserAgentBuilder {

    public static final byte[] KEY_BYTES = "YOUR_KEY_HERE".getBytes(StandardCharsets.US_ASCII);

    public static String buildUserAgent(Context context) {

        String osVersion;
        int width = Resources.getSystem().getDisplayMetrics().widthPixels;
        int height = Resources.getSystem().getDisplayMetrics().heightPixels;
        // Density times 160 gives the dots per inch, truncated; density 2.75 gives 440.
        int dpi = (int) (Resources.getSystem().getDisplayMetrics().density * 160.0f);

        Object[] values = new Object[15];

        // If reading the base OS throws an Exception, the value keeps only the SDK level and
        // slash, such as "33/".
        try {
            osVersion = Build.VERSION.SDK_INT + "/" + Build.VERSION.BASE_OS;
        } catch (Exception e) {
            osVersion = Build.VERSION.SDK_INT + "/";
        }
        values[0] = osVersion;
        values[1] = "";
        try {
            values[1] = Build.VERSION.RELEASE;
        } catch (Exception e) {

        }
        values[2] = dpi + "dpi";
        values[3] = width + "x" + height;
        values[4] = Build.MANUFACTURER;
        values[5] = Build.MODEL;
        values[6] = Build.MODEL;
        values[7] = Build.BOARD;
        values[8] = Build.HARDWARE;
        values[9] = Build.MANUFACTURER;
        values[10] = Build.PRODUCT;
        values[11] = Build.FINGERPRINT;
        values[12] = "com.std.doostino.app";
        values[13] = context.getFilesDir().getPath();
        values[14] = Locale.getDefault().getLanguage();

        // Fifteen placeholders match the fifteen values; the first two join without a separator,
        // so "33/" and release "13" read "Android (33/13;440dpi) 1080x2400;...".
        String format = "Android (%s%s;%s) %s;%s;%s;%s;%s;%s;%s;%s;%s;%s;%s;%s";
        return String.format(format, values);


    }

}
