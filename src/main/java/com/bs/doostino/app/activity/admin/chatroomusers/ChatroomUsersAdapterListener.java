/*
 * Carries the ChatroomUsersActivity that the adapter's row clicks use to send profile requests; it
 * declares no methods.
 */
package com.bs.doostino.app.activity.admin.chatroomusers;

public final class ChatroomUsersAdapterListener implements ChatroomUserListAdapter.ChatroomUserListener {
    public final ChatroomUsersActivity activity;

    public ChatroomUsersAdapterListener(ChatroomUsersActivity chatroomUsersActivity) {
        this.activity = chatroomUsersActivity;
    }
}
