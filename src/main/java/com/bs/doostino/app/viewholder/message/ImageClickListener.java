/*
 * Forwards a click to the holder's imgImage and drops the view; that method starts the zoom screen
 * for the image view's tag.
 */
package com.bs.doostino.app.viewholder.message;

import android.view.View;

import m4.ButtonClickListener;

public final class ImageClickListener extends ButtonClickListener {
  public final MessageViewHolder holder;

  public ImageClickListener(MessageViewHolder holder) {
    this.holder = holder;
  }

  @Override
  public final void doClick(View view) {
    this.holder.imgImage();
  }
}
