/*
 * Calls ChatActivity.imgMenu for each click accepted by Butter Knife's debouncing base; the
 * clicked view itself is not used.
 */
package com.bs.doostino.app.activity.chat;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

public final class MenuClickListener extends DebouncingOnClickListener {
    public final ChatActivity activity;

    public MenuClickListener(ChatActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void doClick(View view) {
        activity.imgMenu();
    }
}
