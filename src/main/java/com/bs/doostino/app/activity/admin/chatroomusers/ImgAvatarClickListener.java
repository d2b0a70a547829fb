/*
 * Debounced click listener that forwards avatar clicks to the row holder's imgAvatar method;
 * DebouncingOnClickListener drops rapid repeat clicks before doClick runs.
 */
package com.bs.doostino.app.activity.admin.chatroomusers;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

public final class ImgAvatarClickListener extends DebouncingOnClickListener {
    public final ChatroomUserListAdapter.ViewHolder holder;

    public ImgAvatarClickListener(ChatroomUserListAdapter.ViewHolder viewHolder) {
        this.holder = viewHolder;
    }

    @Override
    public final void doClick(View view) {
        this.holder.imgAvatar();
    }
}
