package com.bs.doostino.app.activity.chat;

import android.view.View;

import binding.ButtonClickListener;

/**
 * Forwards a click on the new-chat button to ChatActivity.newChatButton.
 */
public final class NewChatClickListener extends ButtonClickListener {
    public final ChatActivity activity;

    public NewChatClickListener(ChatActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void doClick(View view) {
        activity.newChatButton();
    }
}
