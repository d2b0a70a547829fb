package com.bs.doostino.app.model;

/**
 * A public group chat in the group list.
 */
public class GroupRoom {

    private String topic;
    private String avatar;

    public String getTopic() {
        return topic;
    }

    public String getAvatar() {
        return avatar;
    }
}
