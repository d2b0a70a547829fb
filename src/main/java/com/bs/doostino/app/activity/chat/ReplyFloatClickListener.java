/*
 * Invokes ChatActivity.floatReply for each click that gets through Butter Knife's debounce,
 * without looking at which view was clicked.
 */
package com.bs.doostino.app.activity.chat;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

public final class ReplyFloatClickListener extends DebouncingOnClickListener {
    public final ChatActivity activity;

    public ReplyFloatClickListener(ChatActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void doClick(View view) {
        activity.floatReply();
    }
}
