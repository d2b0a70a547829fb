package com.bs.doostino.app.viewholder.room;

import android.view.View;

import bindings.ButtonClickListener;

/**
 * Routes taps on a room row's root view to the holder's onRootClick.
 */
public final class RootClickListener extends ButtonClickListener {
    public final RoomViewHolder holder;

    public RootClickListener(RoomViewHolder holder) {
        this.holder = holder;
    }

    @Override
    public final void doClick(View view) {
        holder.onRootClick(view);
    }
}
