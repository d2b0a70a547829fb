/*
 * Forwards each accepted click to ChatActivity.txtOnlineStatus; the debouncing base decides
 * whether doClick runs for a given click.
 */
package com.bs.doostino.app.activity.chat;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

public final class OnlineStatusClickListener extends DebouncingOnClickListener {
    public final ChatActivity activity;

    public OnlineStatusClickListener(ChatActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void doClick(View view) {
        activity.txtOnlineStatus();
    }
}
