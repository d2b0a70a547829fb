// Stand-in for the GIPHY SDK (com.giphy.sdk:ui, not served; the GIF service is not reached here): the picker's tabs.
package com.giphy.sdk.ui;

/**
 * What kind of media the picker shows.
 */
public enum GPHContentType {
    gif, sticker, text, emoji
}
