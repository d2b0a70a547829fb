/*
 * Passes each accepted click on its view to ChatActivity.imgAvatar, with Butter Knife's debouncing
 * base filtering out rapid repeat clicks first.
 */
package com.bs.doostino.app.activity.chat;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

public final class AvatarClickListener extends DebouncingOnClickListener {
    public final ChatActivity activity;

    public AvatarClickListener(ChatActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void doClick(View view) {
        activity.imgAvatar();
    }
}
