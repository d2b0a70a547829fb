/*
 * Forwards a click on the message avatar to the holder's imgAvatar through the doClick override,
 * passing the clicked view along unchanged.
 */
package com.bs.doostino.app.viewholder.message;

import android.view.View;

import m4.ButtonClickListener;

public final class AvatarClickListener extends ButtonClickListener {
  public final MessageViewHolder holder;

  public AvatarClickListener(MessageViewHolder holder) {
    this.holder = holder;
  }

  @Override
  public final void doClick(View view) {
    this.holder.imgAvatar(view);
  }
}
