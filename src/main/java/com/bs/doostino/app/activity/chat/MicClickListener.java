/*
 * Routes each debounced click on its view to ChatActivity.imgMic, relying on the Butter Knife base
 * to drop rapid repeats.
 */
package com.bs.doostino.app.activity.chat;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

public final class MicClickListener extends DebouncingOnClickListener {
    public final ChatActivity activity;

    public MicClickListener(ChatActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void doClick(View view) {
        activity.imgMic();
    }
}
