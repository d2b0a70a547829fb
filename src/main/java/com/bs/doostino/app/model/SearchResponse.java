/*
 * Status-bearing search result: a list of users plus a total that is stored separately and not
 * derived from users.size().
 */
package com.bs.doostino.app.model;

import java.util.List;

public class SearchResponse extends StatusResponse {

    private List<Users.User> users;
    /**
     * Defaults to 0 when absent.
     */
    private int total;

    //region getter & setter
    public int getTotal() {
        return total;
    }

    public List<Users.User> getUsers() {
        return users;
    }

    public void setTotal(int total) {
        this.total = total;
    }

    public void setUsers(List<Users.User> users) {
        this.users = users;
    }
    //endregion
}
