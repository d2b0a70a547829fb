/*
 * Forwards a click on a room row's avatar view to RoomViewHolder.imgAvatar, ignoring which view
 * was clicked.
 */
package com.bs.doostino.app.viewholder.room;

import android.view.View;

import bindings.ButtonClickListener;

public final class ImgAvatarClickListener extends ButtonClickListener {
    public final RoomViewHolder holder;

    public ImgAvatarClickListener(RoomViewHolder holder) {
        this.holder = holder;
    }

    @Override
    public final void doClick(View view) {
        holder.imgAvatar();
    }
}
