/*
 * Reads the locales from the context's current configuration and turns each into a language tag,
 * keeping their order.
 */
package app.dialogs.listeners;

import android.content.Context;

import androidx.core.os.ConfigurationCompat;
import androidx.core.os.LocaleListCompat;

import java.util.ArrayList;
import java.util.List;

/**
 * The device's locales, preferred first, as language tags; sign-up adds the first to its device
 * description.
 */
public final class LocationProvider {
    private final Context context;

    public LocationProvider(Context context) {
        this.context = context;
    }

    public List<String> getLocations() {
        LocaleListCompat locales = ConfigurationCompat.getLocales(context.getResources().getConfiguration());
        List<String> tags = new ArrayList<>();
        for (int i = 0; i < locales.size(); i++) {
            // For example, a US English locale gives "en-US". An empty locale list yields an empty
            // list, never null.
            tags.add(locales.get(i).toLanguageTag());
        }
        return tags;
    }
}
