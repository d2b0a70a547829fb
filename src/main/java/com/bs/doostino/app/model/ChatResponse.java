/*
 * Adds a chatId and an integer credit to StatusResponse, each with a plain getter and setter.
 */
package com.bs.doostino.app.model;

public class ChatResponse extends StatusResponse {
    private String chatId;
    private int credit;

    public String getChatId() {
        return chatId;
    }

    public int getCredit() {
        return credit;
    }

    public void setChatId(String chatId) {
        this.chatId = chatId;
    }

    public void setCredit(int credit) {
        this.credit = credit;
    }
}
