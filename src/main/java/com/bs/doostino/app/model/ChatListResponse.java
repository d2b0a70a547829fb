/*
 * Groups two ChatRoom lists, chats and requests, with a requestCount and a Notice; it does not
 * extend StatusResponse. requestCount is stored as given and is not derived from the size of
 * requests.
 */
package com.bs.doostino.app.model;

import java.util.List;

public class ChatListResponse {
    private List<ChatRoom> chats, requests;
    private int requestCount;
    private Notice notice;

    public List<ChatRoom> getChats() {
        return chats;
    }

    public Notice getNotice() {
        return notice;
    }

    public int getRequestCount() {
        return requestCount;
    }

    public List<ChatRoom> getRequests() {
        return requests;
    }

    public void setChats(List<ChatRoom> chats) {
        this.chats = chats;
    }

    public void setNotice(Notice notice) {
        this.notice = notice;
    }

    public void setRequestCount(int requestCount) {
        this.requestCount = requestCount;
    }

    public void setRequests(List<ChatRoom> requests) {
        this.requests = requests;
    }
}
