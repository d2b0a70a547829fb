/*
 * Describes one chat room: id, type, topic, avatar, member list, a Message, block state and
 * several counters. It is Serializable, so Java serialization succeeds only if its Block, Message
 * and Member values and the list holding members are serializable too; Block is. The counters are
 * independent fields: socketReply and socketUnreadCount are kept apart from replies and
 * unreadCount, and nothing here keeps them in step. position is a plain stored int.
 */
package com.bs.doostino.app.model;

import java.io.Serializable;
import java.util.List;

public class ChatRoom implements Serializable {

    /**
     * visible starts true through its field initializer, which the implicit no-arg constructor
     * runs. A room built with new ChatRoom(), or by a parser using that constructor, stays visible
     * when no value is supplied.
     */
    private boolean isDeleted, visible = true;
    /**
     * countMember is a stored count, not computed from members, so it can differ from
     * members.size().
     */
    private int countMember, socketReply, socketUnreadCount, replies, unreadCount, position;
    private String regDate, avatar;
    private String _id, type, topic;
    /**
     * Must be Serializable for ChatRoom itself to serialize; Block implements Serializable.
     */
    private Block blocked;
    private Message message;
    private List<Member> members;

    public String getAvatar() {
        return avatar;
    }

    public Block getBlocked() {
        return blocked;
    }

    public int getCountMember() {
        return countMember;
    }

    public List<Member> getMembers() {
        return members;
    }

    public Message getMessage() {
        return message;
    }

    public int getPosition() {
        return position;
    }

    public String getRegDate() {
        return regDate;
    }

    public int getReplies() {
        return replies;
    }

    public int getSocketReply() {
        return socketReply;
    }

    public int getSocketUnreadCount() {
        return socketUnreadCount;
    }

    public String getTopic() {
        return topic;
    }

    public String getType() {
        return type;
    }

    public int getUnreadCount() {
        return unreadCount;
    }

    public String get_id() {
        return _id;
    }

    public boolean isDeleted() {
        return isDeleted;
    }

    public boolean isVisible() {
        return visible;
    }

    public void setAvatar(String avatar) {
        this.avatar = avatar;
    }

    public void setBlocked(Block blocked) {
        this.blocked = blocked;
    }

    public void setCountMember(int countMember) {
        this.countMember = countMember;
    }

    public void setDeleted(boolean deleted) {
        isDeleted = deleted;
    }

    public void setMembers(List<Member> members) {
        this.members = members;
    }

    public void setMessage(Message message) {
        this.message = message;
    }

    public void setPosition(int position) {
        this.position = position;
    }

    public void setRegDate(String regDate) {
        this.regDate = regDate;
    }

    public void setReplies(int replies) {
        this.replies = replies;
    }

    public void setSocketReply(int socketReply) {
        this.socketReply = socketReply;
    }

    public void setSocketUnreadCount(int socketUnreadCount) {
        this.socketUnreadCount = socketUnreadCount;
    }

    public void setTopic(String topic) {
        this.topic = topic;
    }

    public void setType(String type) {
        this.type = type;
    }

    public void setUnreadCount(int unreadCount) {
        this.unreadCount = unreadCount;
    }

    public void setVisible(boolean visible) {
        this.visible = visible;
    }

    public void set_id(String _id) {
        this._id = _id;
    }
}
