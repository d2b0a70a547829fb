/*
 * A write-only message body: set connId, type and value, then serialize it. There are no getters,
 * so nothing here reads the values back.
 */
package com.bs.doostino.app.model;

/**
 * A message the realtime channel relays to other users: connId is the sender's connection.
 */
public class RequestBroadcastInfo {

    private String connId;
    private String type;
    private String value;

    public void setConnId(String connId) {
        this.connId = connId;
    }

    public void setType(String type) {
        this.type = type;
    }

    public void setValue(String value) {
        this.value = value;
    }
}
