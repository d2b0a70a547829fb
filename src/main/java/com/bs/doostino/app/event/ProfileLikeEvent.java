/*
 * Holds one SocketMessage, settable through the constructor or setMessage, and also reachable
 * directly because the field is package-private.
 */
package com.bs.doostino.app.event;

import com.bs.doostino.app.model.SocketMessage;

public class ProfileLikeEvent {

    SocketMessage message;

    public ProfileLikeEvent(SocketMessage message) {
        this.message = message;
    }

    public SocketMessage getMessage() {
        return message;
    }

    public void setMessage(SocketMessage message) {
        this.message = message;
    }
}
