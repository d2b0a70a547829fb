/*
 * Describes a block entry: its own _id and regDate plus a nested User with gender, name, online
 * state, picture, id and a blocked flag. Everything is reached through plain getters and setters
 * with no logic between them.
 */
package com.bs.doostino.app.model;

public class BlockUser {

    private String _id;
    private String regDate;
    /**
     * Typed as the nested BlockUser.User, not Users.User, so the two user types do not convert
     * into each other.
     */
    private User user;

    public String getRegDate(){
        return regDate;
    }

    public User getUser(){
        return user;
    }

    public String get_id(){
        return _id;
    }

    public void setRegDate(String regDate) {
        this.regDate = regDate;
    }

    public void setUser(User user) {
        this.user = user;
    }

    public void set_id(String _id) {
        this._id = _id;
    }

    /**
     * Static nested class, so it can be built without an enclosing BlockUser.
     */
    public static class User {
        private String gender;
        private String name;
        private Online online;
        private String picture;
        private String _id;
        /**
         * Boxed Boolean: null means the value was never set, which is not the same as false.
         */
        private Boolean isBlocked;

        public String getGender(){
            return gender;
        }

        public String getName(){
            return name;
        }

        public Online getOnline(){
            return online;
        }

        public String getPicture(){
            return picture;
        }

        public String get_id(){
            return _id;
        }

        /**
         * Returns the boxed value as is; unboxing a null result in a condition throws
         * NullPointerException.
         */
        public Boolean isBlocked(){
            return isBlocked;
        }

        public void setBlocked(Boolean blocked) {
            isBlocked = blocked;
        }

        public void setGender(String gender) {
            this.gender = gender;
        }

        public void setName(String name) {
            this.name = name;
        }

        public void setOnline(Online online) {
            this.online = online;
        }

        public void setPicture(String picture) {
            this.picture = picture;
        }

        public void set_id(String _id) {
            this._id = _id;
        }
    }
}
