/*
 * Pairs a list of Users.User with a separate totalCount, on top of StatusResponse. totalCount is
 * stored as given rather than computed from result, so it can differ from result.size().
 */
package com.bs.doostino.app.model;

import java.util.List;

public class AdminUserAvatarResponse extends StatusResponse {
    private List<Users.User> result;
    private int totalCount;

    public List<Users.User> getResult() {
        return result;
    }

    public int getTotalCount() {
        return totalCount;
    }

    public void setResult(List<Users.User> result) {
        this.result = result;
    }

    public void setTotalCount(int totalCount) {
        this.totalCount = totalCount;
    }
}
