/*
 * Holds one SocketMessage, given to the constructor and replaceable through setData, with no
 * checks on the value.
 */
package com.bs.doostino.app.event;

import com.bs.doostino.app.model.SocketMessage;

public class MessageEditEvent {
    private SocketMessage data;

    public MessageEditEvent(SocketMessage data) {
        this.data = data;
    }

    public SocketMessage getData() {
        return data;
    }

    public void setData(SocketMessage data) {
        this.data = data;
    }
}
