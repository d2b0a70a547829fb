/*
 * Passes a long press on a room row's root to RoomViewHolder.onLongClick; the returned boolean
 * tells Android whether the press was consumed.
 */
package com.bs.doostino.app.viewholder.room;

import android.view.View;

public final class RootLongClickListener implements View.OnLongClickListener {
    public final RoomViewHolder holder;

    public RootLongClickListener(RoomViewHolder holder) {
        this.holder = holder;
    }

    @Override
    public final boolean onLongClick(View view) {
        return holder.onLongClick(view);
    }
}
