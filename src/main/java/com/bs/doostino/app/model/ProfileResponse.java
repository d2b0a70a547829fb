/*
 * Status-bearing response that wraps one user profile, which is null when absent.
 */
package com.bs.doostino.app.model;

public class ProfileResponse extends StatusResponse {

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
