/*
 * Wraps the reply as an outcome plus a result object holding a list of Users.User; getResult and
 * getMembers return null when those parts were never filled.
 */
package com.bs.doostino.app.model;

import java.util.List;

/**
 * One page of a chat room's members, for admins.
 */
public class AdminChatroomUserResponse extends StatusResponse {

    private Result result;

    public Result getResult() {
        return result;
    }

    public static class Result {
        private List<Users.User> members;

        public List<Users.User> getMembers() {
            return members;
        }
    }
}
