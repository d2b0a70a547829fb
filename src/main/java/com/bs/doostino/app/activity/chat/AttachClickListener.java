/*
 * Forwards each accepted click on its view to ChatActivity.imgAttach; Butter Knife's debouncing
 * base drops clicks that arrive before it re-enables itself.
 */
package com.bs.doostino.app.activity.chat;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

public final class AttachClickListener extends DebouncingOnClickListener {
    public final ChatActivity activity;

    public AttachClickListener(ChatActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void doClick(View view) {
        activity.imgAttach();
    }
}
