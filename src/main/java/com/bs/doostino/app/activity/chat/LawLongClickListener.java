/*
 * Turns a long press on its view into a call to ChatActivity.onLawLongClick, with no debouncing,
 * unlike the click listeners beside it.
 */
package com.bs.doostino.app.activity.chat;

import android.view.View;

public final class LawLongClickListener implements View.OnLongClickListener {
    public final ChatActivity activity;

    public LawLongClickListener(ChatActivity activity) {
        this.activity = activity;
    }

    @Override
    public final boolean onLongClick(View view) {
        activity.onLawLongClick();
        // Returning true marks the long press as consumed, so Android does not also fire a normal
        // click when the finger lifts.
        return true;
    }
}
