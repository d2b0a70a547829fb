/*
 * Forwards a click to the holder's imgPlay and drops the view; the binding attaches this listener
 * to the play button view.
 */
package com.bs.doostino.app.viewholder.message;

import android.view.View;

import m4.ButtonClickListener;

public final class PlayClickListener extends ButtonClickListener {
  public final MessageViewHolder holder;

  public PlayClickListener(MessageViewHolder holder) {
    this.holder = holder;
  }

  @Override
  public final void doClick(View view) {
    this.holder.imgPlay();
  }
}
