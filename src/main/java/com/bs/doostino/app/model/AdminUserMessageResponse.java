/*
 * Maps one reply: the outcome from StatusResponse and a list of messages. Each message carries its
 * id, its text, regDate and the chat it belongs to, given as that chat's id and type strings.
 */
package com.bs.doostino.app.model;

import java.util.List;

/**
 * One page of a user's messages, for admins.
 */
public class AdminUserMessageResponse extends StatusResponse {

    private List<Message> messages;

    public List<Message> getMessages() {
        return messages;
    }

    public static class Message {
        private String id;
        private String message;
        /**
         * Kept as the raw string; nothing here parses it into a date.
         */
        private String regDate;
        private Chat chat;

        public String getId() {
            return id;
        }

        public String getMessage() {
            return message;
        }

        public String getRegDate() {
            return regDate;
        }

        public Chat getChat() {
            return chat;
        }
    }

    public static class Chat {
        private String id;
        private String type;

        public String getId() {
            return id;
        }

        public String getType() {
            return type;
        }
    }
}
