package com.bs.doostino.app.model;

/**
 * A public group chat in the group list.
 */
public class GroupRoom extends ChatRoom {
}
