// Stand-in for the GIPHY SDK (com.giphy.sdk:ui, not served; the GIF service is not reached here): keeps the API key.
package com.giphy.sdk.ui;

import android.content.Context;

/**
 * Set-up of the GIF picker: the API key that requests would carry.
 */
public final class Giphy {

    public static final Giphy INSTANCE = new Giphy();
    private String apiKey;

    private Giphy() {
    }

    public void configure(Context context, String apiKey) {
        this.apiKey = apiKey;
    }
}
