/*
 * Forwards a click on the message text to the holder's layoutOnClick, so text clicks and root
 * layout clicks share one handler.
 */
package com.bs.doostino.app.viewholder.message;

import android.view.View;

import m4.ButtonClickListener;

public final class TextClickListener extends ButtonClickListener {
  public final MessageViewHolder holder;

  public TextClickListener(MessageViewHolder holder) {
    this.holder = holder;
  }

  @Override
  public final void doClick(View view) {
    this.holder.layoutOnClick();
  }
}
