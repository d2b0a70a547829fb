/*
 * Calls ChatActivity.floatToDown for every click accepted by the Butter Knife debouncing base,
 * ignoring the view argument it receives.
 */
package com.bs.doostino.app.activity.chat;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

public final class ToDownClickListener extends DebouncingOnClickListener {
    public final ChatActivity activity;

    public ToDownClickListener(ChatActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void doClick(View view) {
        activity.floatToDown();
    }
}
