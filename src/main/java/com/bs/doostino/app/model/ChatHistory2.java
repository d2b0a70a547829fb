/*
 * Adds two ChatHistory lists, messages and myReplys, to StatusResponse, each with its own getter
 * and setter; nothing here relates or merges the two.
 */
package com.bs.doostino.app.model;

import java.util.List;

public class ChatHistory2 extends StatusResponse {

    private List<ChatHistory> messages;
    private List<ChatHistory> myReplys;

    public List<ChatHistory> getMessages() {
        return messages;
    }

    public List<ChatHistory> getMyReplys() {
        return myReplys;
    }

    public void setMessages(List<ChatHistory> messages) {
        this.messages = messages;
    }

    public void setMyReplys(List<ChatHistory> myReplys) {
        this.myReplys = myReplys;
    }
}
