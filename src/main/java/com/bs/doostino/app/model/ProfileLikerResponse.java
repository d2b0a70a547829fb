/*
 * Wraps a list of Liker entries, each pairing the liking user with a like date string and a liked
 * flag. It does not extend StatusResponse, so it carries no error or operation fields.
 */
package com.bs.doostino.app.model;

import java.util.List;

public class ProfileLikerResponse {

    private List<Liker> likes;

    //region getter & setter
    public List<Liker> getLikes() {
        return likes;
    }

    public void setLikes(List<Liker> likes) {
        this.likes = likes;
    }
    //endregion

    public static class Liker {

        private String id;
        private String likeDate;
        /**
         * Boxed, so it is null when absent; callers that test it directly as a condition unbox it
         * and throw NullPointerException.
         */
        private Boolean isLiked;
        private Users.User liker;

        //region getter & setter
        public String getId() {
            return id;
        }

        public String getLikeDate() {
            return likeDate;
        }

        /**
         * Returns the boxed value as stored, which may be null.
         */
        public Boolean getLiked() {
            return isLiked;
        }

        public Users.User getLiker() {
            return liker;
        }

        public void setId(String id) {
            this.id = id;
        }

        public void setLikeDate(String likeDate) {
            this.likeDate = likeDate;
        }

        public void setLiked(Boolean liked) {
            isLiked = liked;
        }

        public void setLiker(Users.User liker) {
            this.liker = liker;
        }
        //endregion
    }
}
