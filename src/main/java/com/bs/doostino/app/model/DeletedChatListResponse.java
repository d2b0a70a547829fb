/*
 * Holds the deleted chats as ChatRoom items; the setter can replace the list, and a list never
 * filled reads as null.
 */
package com.bs.doostino.app.model;

import java.util.List;

/**
 * A page of the chats the user deleted, with the outcome in StatusResponse.
 */
public class DeletedChatListResponse extends StatusResponse {
    private List<ChatRoom> chats;

    public List<ChatRoom> getChats() {
        return chats;
    }

    public void setChats(List<ChatRoom> chats) {
        this.chats = chats;
    }
}
