/*
 * Wraps one SocketMessage behind a getter only; the package-private field is the sole way to
 * change it.
 */
package com.bs.doostino.app.event;

import com.bs.doostino.app.model.SocketMessage;

public class ChatMessageEvent {

    SocketMessage data;

    public ChatMessageEvent(SocketMessage data) {
        this.data = data;
    }

    public SocketMessage getData() {
        return data;
    }
}
