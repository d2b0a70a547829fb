/*
 * Stores the target room holder at construction and, whenever its inherited a(View) is invoked,
 * calls that holder's imgAvatar with the view argument left unused.
 */
package com.bs.doostino.app.adapter;

import android.view.View;

import m4.b_2;

// Forwards avatar clicks to the holder.
public final class ChatRoomListAdapter$RoomViewHolder_ViewBinding$ImgAvatarListener extends b_2 {
  public final ChatRoomListAdapter$RoomViewHolder holder;

  public ChatRoomListAdapter$RoomViewHolder_ViewBinding$ImgAvatarListener(ChatRoomListAdapter$RoomViewHolder holder_) {
    this.holder = holder_;
  }

  @Override
  public final void a(View view) {
    this.holder.imgAvatar();
  }
}
