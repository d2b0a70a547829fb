/*
 * Passes each debounced click on its view to ChatActivity.btnSend, so rapid repeat taps are
 * filtered before reaching the activity.
 */
package com.bs.doostino.app.activity.chat;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

public final class SendClickListener extends DebouncingOnClickListener {
    public final ChatActivity activity;

    public SendClickListener(ChatActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void doClick(View view) {
        activity.btnSend();
    }
}
