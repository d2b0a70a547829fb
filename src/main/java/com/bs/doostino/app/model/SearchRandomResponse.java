/*
 * Status-bearing response that wraps a single user, which is null when none is present.
 */
package com.bs.doostino.app.model;

public class SearchRandomResponse extends StatusResponse {

    private Users.User user;

    //region getter & setter
    public Users.User getUser() {
        return user;
    }

    public void setUser(Users.User user) {
        this.user = user;
    }
    //endregion
}
