/*
 * Sends each click that gets past Butter Knife's debounce to ChatActivity.imgCloseReply,
 * regardless of which view raised it.
 */
package com.bs.doostino.app.activity.chat;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

public final class CloseReplyClickListener extends DebouncingOnClickListener {
    public final ChatActivity activity;

    public CloseReplyClickListener(ChatActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void doClick(View view) {
        activity.imgCloseReply();
    }
}
