/*
 * Status-bearing response that lists Likes entries, each pairing the liked user with a like date
 * string and a liked flag.
 */
package com.bs.doostino.app.model;

import java.util.List;

public class ProfileLikesResponse extends StatusResponse {

    private List<Likes> likes;

    public List<Likes> getLikes() {
        return likes;
    }

    public void setLikes(List<Likes> likes) {
        this.likes = likes;
    }

    public static class Likes {

        private String id;
        private String likeDate;
        /**
         * Primitive, so it defaults to false when absent.
         */
        private boolean isLiked;
        private Users.User liked;

        //region getter & setter
        public String getId() {
            return id;
        }

        public String getLikeDate() {
            return likeDate;
        }

        public Users.User getLiked() {
            return liked;
        }

        public boolean isLiked() {
            return isLiked;
        }

        public void setId(String id) {
            this.id = id;
        }

        public void setLikeDate(String likeDate) {
            this.likeDate = likeDate;
        }

        /**
         * Two setLiked overloads exist, and the argument type decides which field changes: this
         * one replaces the liked user object.
         */
        public void setLiked(Users.User liked) {
            this.liked = liked;
        }

        /**
         * The boolean overload sets only the flag, so setLiked(true) leaves the user object
         * untouched.
         */
        public void setLiked(boolean liked) {
            isLiked = liked;
        }
        //endregion
    }
}
