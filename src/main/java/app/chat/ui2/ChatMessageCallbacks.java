/*
 * One public field, null until the row builder sets it.
 */
package app.chat.ui2;

import app.chat.ui.ImageOpener;

/**
 * Payload of the image message rows: opens a tapped image full screen.
 */
public final class ChatMessageCallbacks {
    public ImageOpener imageOpener;
}
