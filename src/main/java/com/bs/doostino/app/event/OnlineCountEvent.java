/*
 * Mutable holder for a count plus four optional strings. Only count is set by the constructor;
 * operation, uuid, connId and type stay null until their setters are called.
 */
package com.bs.doostino.app.event;

public class OnlineCountEvent {

    private int count;
    /**
     * Unset at construction, so readers must allow for null unless the sender called each setter.
     */
    private String operation, uuid, connId, type;

    public OnlineCountEvent(int count) {
        this.count = count;
    }

    public String getConnId() {
        return connId;
    }

    public int getCount() {
        return count;
    }

    public String getOperation() {
        return operation;
    }

    public String getType() {
        return type;
    }

    public String getUuid() {
        return uuid;
    }

    public void setConnId(String connId) {
        this.connId = connId;
    }

    public void setCount(int count) {
        this.count = count;
    }

    public void setOperation(String operation) {
        this.operation = operation;
    }

    public void setType(String type) {
        this.type = type;
    }

    public void setUuid(String uuid) {
        this.uuid = uuid;
    }
}
