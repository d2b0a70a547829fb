/*
 * Relays every debounced click on its view to ChatActivity.imgGift; clicks dropped by the Butter
 * Knife base never reach doClick.
 */
package com.bs.doostino.app.activity.chat;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

public final class GiftClickListener extends DebouncingOnClickListener {
    public final ChatActivity activity;

    public GiftClickListener(ChatActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void doClick(View view) {
        activity.imgGift();
    }
}
