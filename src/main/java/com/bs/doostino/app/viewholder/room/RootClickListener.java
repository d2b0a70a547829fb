package com.bs.doostino.app.viewholder.room;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

/**
 * Routes a click on a group row's or a room row's root to that holder's onRootClick, passing the
 * view.
 */
public final class RootClickListener extends DebouncingOnClickListener {
  public final GroupViewHolder holder;
  public final RoomViewHolder roomHolder;

  public RootClickListener(GroupViewHolder holder) {
    this.holder = holder;
    this.roomHolder = null;
  }

  public RootClickListener(RoomViewHolder holder) {
    this.holder = null;
    this.roomHolder = holder;
  }

  @Override
  public final void doClick(View view) {
    if (holder != null) holder.onRootClick(view);
    else roomHolder.onRootClick(view);
  }
}
