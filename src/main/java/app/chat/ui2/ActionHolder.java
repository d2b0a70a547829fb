/*
 * Two public fields, filled by whoever builds the rows; both stay null until set.
 */
package app.chat.ui2;

import com.bs.doostino.app.activity.chat.viewholder.IncomingTextMessageViewHolder;

import app.chat.UiEventHandler;

/**
 * Payload of the voice message rows: plays the audio and opens the sender's profile.
 */
public final class ActionHolder {
    public UiEventHandler eventHandler;
    public IncomingTextMessageViewHolder.MessageCallback callback;
}
