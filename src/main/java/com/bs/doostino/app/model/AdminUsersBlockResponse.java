/*
 * Wraps a list of Users.User in a StatusResponse subclass through one getter and setter.
 */
package com.bs.doostino.app.model;

import java.util.List;

public class AdminUsersBlockResponse extends StatusResponse {
    private List<Users.User> users;

    public List<Users.User> getUsers() {
        return users;
    }

    public void setUsers(List<Users.User> users) {
        this.users = users;
    }
}
