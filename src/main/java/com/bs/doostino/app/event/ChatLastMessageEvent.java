/*
 * Mutable wrapper around one ChatHistory object, set at construction and swappable through
 * setMessage, with no null check.
 */
package com.bs.doostino.app.event;

import com.bs.doostino.app.model.ChatHistory;

public class ChatLastMessageEvent {
    
    private ChatHistory message;

    public ChatLastMessageEvent(ChatHistory message) {
        this.message = message;
    }

    public ChatHistory getMessage() {
        return message;
    }

    public void setMessage(ChatHistory message) {
        this.message = message;
    }
}
