/*
 * Describes the message a reply points to: its own id, the payload, the id of that message, a
 * sender object and a separate sender id.
 */
package com.bs.doostino.app.model;

public class Reply {

    private String _id;
    /**
     * The payload is typed as Object, so readers must check its type before casting it.
     */
    private Object message;
    private String messageId;
    private Users.User sender;
    /**
     * senderId and sender are set independently, and nothing here keeps them consistent.
     */
    private String senderId;
    private Integer senderVer;

    //region getter & setter
    public Object getMessage() {
        return message;
    }

    public String getMessageId() {
        return messageId;
    }

    public Users.User getSender() {
        return sender;
    }

    public String getSenderId() {
        return senderId;
    }

    public String get_id() {
        return _id;
    }

    public void setMessage(Object message) {
        this.message = message;
    }

    public void setMessageId(String messageId) {
        this.messageId = messageId;
    }

    public void setSender(Users.User sender) {
        this.sender = sender;
    }

    public void setSenderId(String senderId) {
        this.senderId = senderId;
    }

    public void set_id(String _id) {
        this._id = _id;
    }
    //endregion
}
