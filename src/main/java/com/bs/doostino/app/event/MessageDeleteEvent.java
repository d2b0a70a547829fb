/*
 * Mutable wrapper for a single SocketMessage, supplied at construction and replaceable through
 * setData; no null check is made.
 */
package com.bs.doostino.app.event;

import com.bs.doostino.app.model.SocketMessage;

public class MessageDeleteEvent {

    private SocketMessage data;

    public MessageDeleteEvent(SocketMessage data) {
        this.data = data;
    }

    public SocketMessage getData() {
        return data;
    }

    public void setData(SocketMessage data) {
        this.data = data;
    }
}
