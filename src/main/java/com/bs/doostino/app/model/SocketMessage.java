/*
 * One flat holder for many kinds of socket event, covering chat messages, replies, reactions,
 * avatars, blocking and approval. Which fields are filled depends on the event, and any field not
 * present stays null, or 0 for count. Only getAvatar64 computes anything; it falls back from
 * avatar64 to picture64. Unlike the REST responses, it does not extend StatusResponse, yet it
 * declares its own error and operation fields.
 */
package com.bs.doostino.app.model;

import java.util.List;

/**
 * Silences IDE warnings for members that nothing references.
 */
@SuppressWarnings("unused")
public class SocketMessage {
    /**
     * Reactions come in two shapes: a typed list of reacting users here and an untyped reactions
     * object below; each is set on its own.
     */
    private List<ChatHistory.ReactionUsers> reactionUsers;
    private String senderId;
    private String status;
    /**
     * msg, message and newMessage are three separate strings, and setting one leaves the others
     * unchanged.
     */
    private String msg;

    private String error;
    private String operation;
    private String chatId;
    private String message;
    private String messageId;
    private String tempId;
    /**
     * Primitive, so it reads 0 when the event did not carry it.
     */
    private int count;
    private String type;
    private String chatType;
    private Reply messageReply;
    /**
     * Boxed, so it is null when absent rather than 0.
     */
    private Integer senderVer;

    /**
     * Typed as Object, so readers must check its runtime type before casting it.
     */
    private Object reactions;
    private String newMessage;
    private String userId;
    private String avatar;
    private String avatar256;
    private String avatar64;
    /**
     * Has no accessor of its own and is read only as the fallback inside getAvatar64.
     */
    private String picture64;
    private ChatHistory.MessageType file;
    private String replyId;
    /**
     * Boxed, so three states exist: true, false and null when absent.
     */
    private Boolean isApproved;
    private String blockerId;
    private String username;
    private NewReplyResult result;
    private String value;

    public Boolean getApproved() {
        return isApproved;
    }

    public String getAvatar() {
        return avatar;
    }

    public String getAvatar256() {
        return avatar256;
    }

    public String getAvatar64() {
        // Falls back only when avatar64 is null: if avatar64 is null and picture64 holds a value,
        // that value is returned; if both are null, the result is null.
        return avatar64 == null ? picture64 : avatar64;
    }

    public String getBlockerId() {
        return blockerId;
    }

    public String getChatId() {
        return chatId;
    }

    public String getChatType() {
        return chatType;
    }

    public int getCount() {
        return count;
    }

    public String getError() {
        return error;
    }

    public ChatHistory.MessageType getFile() {
        return file;
    }

    public String getMessage() {
        return message;
    }

    public String getMessageId() {
        return messageId;
    }

    public Reply getMessageReply() {
        return messageReply;
    }

    public String getMsg() {
        return msg;
    }

    public String getNewMessage() {
        return newMessage;
    }

    public String getOperation() {
        return operation;
    }

    public List<ChatHistory.ReactionUsers> getReactionUsers() {
        return reactionUsers;
    }

    public Object getReactions() {
        return reactions;
    }

    public String getReplyId() {
        return replyId;
    }

    public NewReplyResult getResult() {
        return result;
    }

    public String getSenderId() {
        return senderId;
    }

    public Integer getSenderVer() {
        return senderVer;
    }

    public String getStatus() {
        return status;
    }

    public String getTempId() {
        return tempId;
    }

    public String getType() {
        return type;
    }

    public String getUserId() {
        return userId;
    }

    public String getUsername() {
        return username;
    }

    public String getValue() {
        return value;
    }

    public void setApproved(Boolean approved) {
        isApproved = approved;
    }

    public void setAvatar(String avatar) {
        this.avatar = avatar;
    }

    public void setAvatar256(String avatar256) {
        this.avatar256 = avatar256;
    }

    /**
     * Setting null here makes getAvatar64 return picture64 again.
     */
    public void setAvatar64(String avatar64) {
        this.avatar64 = avatar64;
    }

    public void setBlockerId(String blockerId) {
        this.blockerId = blockerId;
    }

    public void setChatId(String chatId) {
        this.chatId = chatId;
    }

    public void setChatType(String chatType) {
        this.chatType = chatType;
    }

    public void setCount(int count) {
        this.count = count;
    }

    public void setError(String error) {
        this.error = error;
    }

    public void setFile(ChatHistory.MessageType file) {
        this.file = file;
    }

    public void setMessage(String message) {
        this.message = message;
    }

    public void setMessageId(String messageId) {
        this.messageId = messageId;
    }

    public void setMessageReply(Reply messageReply) {
        this.messageReply = messageReply;
    }

    public void setMsg(String msg) {
        this.msg = msg;
    }

    public void setNewMessage(String newMessage) {
        this.newMessage = newMessage;
    }

    public void setOperation(String operation) {
        this.operation = operation;
    }

    public void setReactionUsers(List<ChatHistory.ReactionUsers> reactionUsers) {
        this.reactionUsers = reactionUsers;
    }

    public void setReactions(Object reactions) {
        this.reactions = reactions;
    }

    public void setReplyId(String replyId) {
        this.replyId = replyId;
    }

    public void setResult(NewReplyResult result) {
        this.result = result;
    }

    public void setSenderId(String senderId) {
        this.senderId = senderId;
    }

    public void setSenderVer(Integer senderVer) {
        this.senderVer = senderVer;
    }

    public void setStatus(String status) {
        this.status = status;
    }

    public void setTempId(String tempId) {
        this.tempId = tempId;
    }

    public void setType(String type) {
        this.type = type;
    }

    public void setUserId(String userId) {
        this.userId = userId;
    }

    public void setUsername(String username) {
        this.username = username;
    }

    public void setValue(String value) {
        this.value = value;
    }
}
