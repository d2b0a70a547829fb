/*
 * Has setters only, so the object is filled, serialized and sent, but its values are never read
 * back in this code.
 */
package com.bs.doostino.app.model;

/**
 * A signal about a chat that the app sends over the realtime channel, such as "starttyping";
 * the server relays it to the chat's other members.
 */
public class ChatMessage {

    private String type;
    private String chatId;

    public void setType(String type) {
        this.type = type;
    }

    public void setChatId(String chatId) {
        this.chatId = chatId;
    }
}
