/*
 * One chat message as a serializable value: sender, payload, registration date string, and
 * delivered and seen flags.
 */
package com.bs.doostino.app.model;

import java.io.Serializable;

public class Message implements Serializable {

    private String _id;
    /**
     * The payload is typed as Object, so callers must check its runtime type before casting it.
     */
    private Object message;
    private Users.User sender;
    private String regDate;
    /**
     * Primitive flags default to false when they are absent, so an unset value reads as not seen
     * and not delivered.
     */
    private boolean isSeen;
    private boolean isDeliver;

    //region getter & setter
    public Object getMessage() {
        return message;
    }

    public String getRegDate() {
        return regDate;
    }

    public Users.User getSender() {
        return sender;
    }

    public String get_id() {
        return _id;
    }

    public boolean isDeliver() {
        return isDeliver;
    }

    public boolean isSeen() {
        return isSeen;
    }

    public void setDeliver(boolean deliver) {
        isDeliver = deliver;
    }

    public void setMessage(Object message) {
        this.message = message;
    }

    public void setRegDate(String regDate) {
        this.regDate = regDate;
    }

    public void setSeen(boolean seen) {
        isSeen = seen;
    }

    public void setSender(Users.User sender) {
        this.sender = sender;
    }

    public void set_id(String _id) {
        this._id = _id;
    }
    //endregion
}
