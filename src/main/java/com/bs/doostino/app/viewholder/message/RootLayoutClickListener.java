/*
 * Forwards a click on the row's root layout to the holder's layoutOnClick, the same handler that
 * TextClickListener calls.
 */
package com.bs.doostino.app.viewholder.message;

import android.view.View;

import m4.ButtonClickListener;

public final class RootLayoutClickListener extends ButtonClickListener {
  public final MessageViewHolder holder;

  public RootLayoutClickListener(MessageViewHolder holder) {
    this.holder = holder;
  }

  @Override
  public final void doClick(View view) {
    this.holder.layoutOnClick();
  }
}
