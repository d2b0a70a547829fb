// Stand-in for the GIPHY SDK (com.giphy.sdk:ui, not served; the GIF service is not reached here): one GIF.
package com.giphy.sdk.core.models;

/**
 * One GIF or sticker: its id and page url.
 */
public class Media {

    private final String id;
    private final String url;

    public Media(String id, String url) {
        this.id = id;
        this.url = url;
    }

    public String getId() {
        return id;
    }

    public String getUrl() {
        return url;
    }
}
