/*
 * Holds a GroupRoom list in a field named result, reached through getGroups and setGroups.
 */
package com.bs.doostino.app.model;

import java.util.List;

public class GroupListResponse {
    private List<GroupRoom> result;

    public List<GroupRoom> getGroups() {
        return result;
    }

    public void setGroups(List<GroupRoom> result) {
        this.result = result;
    }

}
