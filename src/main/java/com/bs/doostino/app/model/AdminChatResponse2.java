/*
 * Carries two separate ChatRoom lists, chats and newSupports, beside whatever StatusResponse
 * holds, each with its own getter and setter. The nested Chat type repeats the fields of
 * AdminChatResponse.Chat but is a distinct class. A value of one cannot be assigned to the other
 * without copying fields.
 */
package com.bs.doostino.app.model;

import com.google.gson.annotations.SerializedName;

import java.util.List;

public class AdminChatResponse2 extends StatusResponse {
    private List<ChatRoom> chats;
    /**
     * Kept apart from chats; nothing here merges the two lists or checks whether a room appears in
     * both.
     */
    private List<ChatRoom> newSupports;

    public List<ChatRoom> getChats() {
        return chats;
    }

    public List<ChatRoom> getNewSupports() {
        return newSupports;
    }

    public void setChats(List<ChatRoom> chats) {
        this.chats = chats;
    }

    public void setNewSupports(List<ChatRoom> newSupports) {
        this.newSupports = newSupports;
    }

    /**
     * Non-static inner class whose only constructor is private. Instances are bound to an
     * enclosing AdminChatResponse2 and cannot be made with new outside it.
     */
    public class Chat {
        private Block block;

        /**
         * Gson reads the JSON key "_id" into id.
         */
        @SerializedName("_id")
        private String id;

        private boolean isDeleted;
        /**
         * A single Users.User, not a list.
         */
        private Users.User members;
        private String message;
        private String regDate;
        private String type;
        private int unreadCount;

        private Chat() {
        }

        public Block getBlock(){
            return block;
        }

        public String getId(){
            return id;
        }

        public boolean isDeleted(){
            return isDeleted;
        }

        public Users.User getMembers() {
            return members;
        }

        public String getMessage(){
            return message;
        }

        public String getRegDate(){
            return regDate;
        }

        public String getType(){
            return type;
        }

        public int getUnreadCount() {
            return unreadCount;
        }

        public void setBlock(Block block) {
            this.block = block;
        }

        public void setDeleted(boolean deleted) {
            isDeleted = deleted;
        }

        public void setId(String id) {
            this.id = id;
        }

        public void setMembers(Users.User members) {
            this.members = members;
        }

        public void setMessage(String message) {
            this.message = message;
        }

        public void setRegDate(String regDate) {
            this.regDate = regDate;
        }

        public void setType(String type) {
            this.type = type;
        }

        public void setUnreadCount(int unreadCount) {
            this.unreadCount = unreadCount;
        }
    }

}
