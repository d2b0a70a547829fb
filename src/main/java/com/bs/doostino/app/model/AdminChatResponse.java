/*
 * Carries a list of ChatRoom objects on top of whatever StatusResponse holds, read and written
 * through one getter and setter pair. It also declares a nested Chat type describing one chat,
 * with Gson reading its id from the JSON key "_id". The chats list is typed as ChatRoom, so it
 * holds no Chat values.
 */
package com.bs.doostino.app.model;

import com.google.gson.annotations.SerializedName;

import java.util.List;

public class AdminChatResponse extends StatusResponse {
    private List<ChatRoom> chats;

    public List<ChatRoom> getChats() {
        return chats;
    }

    public void setChats(List<ChatRoom> chats) {
        this.chats = chats;
    }

    /**
     * Chat is a non-static inner class, so each instance is tied to an enclosing
     * AdminChatResponse. Its only constructor is private, so code outside AdminChatResponse cannot
     * create one with new.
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
         * Holds one Users.User, not a list, despite the plural name.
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
