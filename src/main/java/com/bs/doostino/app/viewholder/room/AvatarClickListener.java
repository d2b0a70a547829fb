/*
 * Forwards a click on a group row's avatar to GroupViewHolder.imgAvatar through the doClick
 * override, dropping the view.
 */
package com.bs.doostino.app.viewholder.room;

import android.view.View;

import m4.ButtonClickListener;

public final class AvatarClickListener extends ButtonClickListener {
  public final GroupViewHolder holder;

  public AvatarClickListener(GroupViewHolder holder) {
    this.holder = holder;
  }

  @Override
  public final void doClick(View view) {
    this.holder.imgAvatar();
  }
}
