/*
 * Forwards a click to the holder's OnDateClick and drops the view; that method shows a ChatDialog
 * with the message's registration date.
 */
package com.bs.doostino.app.viewholder.message;

import android.view.View;

import m4.ButtonClickListener;

public final class DateClickListener extends ButtonClickListener {
  public final MessageViewHolder holder;

  public DateClickListener(MessageViewHolder holder) {
    this.holder = holder;
  }

  @Override
  public final void doClick(View view) {
    this.holder.OnDateClick();
  }
}
