package com.bs.doostino.app.viewholder.room;

import android.view.View;

import m4.ButtonClickListener;

/**
 * Routes a click on a group row's root to onRootClick, passing the view.
 */
public final class RootClickListener extends ButtonClickListener {
  public final GroupViewHolder holder;

  public RootClickListener(GroupViewHolder holder) {
    this.holder = holder;
  }

  @Override
  public final void doClick(View view) {
    this.holder.onRootClick(view);
  }
}
