/*
 * Stores the target group holder at construction and, whenever its inherited a(View) is invoked,
 * calls that holder's imgAvatar with the view argument left unused.
 */
package com.bs.doostino.app.adapter;

import android.view.View;

import m4.b_2;

// Forwards avatar clicks to the holder.
public final class ChatRoomListAdapter$GroupViewHolder_ViewBinding$ImgAvatarListener extends b_2 {
  public final ChatRoomListAdapter$GroupViewHolder holder;

  public ChatRoomListAdapter$GroupViewHolder_ViewBinding$ImgAvatarListener(ChatRoomListAdapter$GroupViewHolder holder_) {
    this.holder = holder_;
  }

  @Override
  public final void a(View view) {
    this.holder.imgAvatar();
  }
}
