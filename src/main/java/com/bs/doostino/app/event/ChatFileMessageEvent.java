/*
 * Mutable holder pairing a ChatHistory.MessageType with the message id and chat id it belongs to.
 * All three are set together and each can be replaced by its setter; none is checked for null.
 */
package com.bs.doostino.app.event;

import com.bs.doostino.app.model.ChatHistory;

public class ChatFileMessageEvent {
    private ChatHistory.MessageType message;
    private String messageId;
    private String chatId;

    /**
     * Both ids are Strings, so passing messageId and chatId in swapped order still compiles.
     */
    public ChatFileMessageEvent(ChatHistory.MessageType message, String messageId, String chatId) {
        this.message = message;
        this.messageId = messageId;
        this.chatId = chatId;
    }

    public String getChatId() {
        return chatId;
    }

    public ChatHistory.MessageType getMessage() {
        return message;
    }

    public String getMessageId() {
        return messageId;
    }

    public void setChatId(String chatId) {
        this.chatId = chatId;
    }

    public void setMessage(ChatHistory.MessageType message) {
        this.message = message;
    }

    public void setMessageId(String messageId) {
        this.messageId = messageId;
    }
}
