/*
 * Wraps a single SocketMessage, set through the constructor or setMessage, and open to
 * same-package code through its package-private field.
 */
package com.bs.doostino.app.event;

import com.bs.doostino.app.model.SocketMessage;

public class ResponseMessage {

    SocketMessage message;

    public ResponseMessage(SocketMessage message) {
        this.message = message;
    }

    public SocketMessage getMessage() {
        return message;
    }

    public void setMessage(SocketMessage message) {
        this.message = message;
    }
}
