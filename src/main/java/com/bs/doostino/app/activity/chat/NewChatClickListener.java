/*
 * Hands every click that passes Butter Knife's debounce to ChatActivity.newChatButton, ignoring
 * the view argument and keeping the activity in a final field.
 */
package com.bs.doostino.app.activity.chat;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

public final class NewChatClickListener extends DebouncingOnClickListener {
    public final ChatActivity activity;

    public NewChatClickListener(ChatActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void doClick(View view) {
        activity.newChatButton();
    }
}
