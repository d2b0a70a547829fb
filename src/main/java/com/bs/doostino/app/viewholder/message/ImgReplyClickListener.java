/*
 * Forwards a click to the holder's imgReply and passes the clicked view through; the binding
 * attaches this listener to the reply view.
 */
package com.bs.doostino.app.viewholder.message;

import android.view.View;

import m4.ButtonClickListener;

public final class ImgReplyClickListener extends ButtonClickListener {
  public final MessageViewHolder holder;

  public ImgReplyClickListener(MessageViewHolder holder) {
    this.holder = holder;
  }

  @Override
  public final void doClick(View view) {
    this.holder.imgReply(view);
  }
}
