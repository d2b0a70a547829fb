package com.bs.doostino.app.activity.chat;

import android.view.View;

import binding.ButtonClickListener;

/**
 * Forwards a click on the gift view to ChatActivity.imgGift.
 */
public final class GiftClickListener extends ButtonClickListener {
    public final ChatActivity activity;

    public GiftClickListener(ChatActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void doClick(View view) {
        activity.imgGift();
    }
}
