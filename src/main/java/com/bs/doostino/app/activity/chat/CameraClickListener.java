/*
 * Calls ChatActivity.imgCamera for every click that passes Butter Knife's debounce, ignoring which
 * view was clicked and holding the activity in a final field.
 */
package com.bs.doostino.app.activity.chat;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

public final class CameraClickListener extends DebouncingOnClickListener {
    public final ChatActivity activity;

    public CameraClickListener(ChatActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void doClick(View view) {
        activity.imgCamera();
    }
}
