// Stand-in for stfalcon ChatKit (com.github.stfalcon-studio:Chatkit, JitPack only; the app used a fork): marks messages with content other than text.
package com.stfalcon.chatkit.commons.models;

/**
 * A message with special content, shown by a holder registered for it.
 */
public interface MessageContentType extends IMessage {

    /** A message that shows an image. */
    interface Image extends IMessage {

        String getImageUrl();
    }
}
