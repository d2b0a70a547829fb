/*
 * Wires every bound field of a room holder to its view in the row, and hooks the avatar view to
 * the holder's imgAvatar through a listener object. Each field except deletedLayout takes its view
 * from c_2.b and passes it, with its id, a label and the expected class, to c_2.a; unbind later
 * clears the avatar listener.
 */
package com.bs.doostino.app.adapter;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatTextView;

import butterknife.Unbinder;

import com.std.doostino.app.R;

import m4.c_2;

public class ChatRoomListAdapter$RoomViewHolder_ViewBinding implements Unbinder {
  /**
   * Kept so unbind can remove the click listener attached in the constructor.
   */
  public final View avatarView;

  public ChatRoomListAdapter$RoomViewHolder_ViewBinding(ChatRoomListAdapter$RoomViewHolder target,
      View source) {
    target.deletedLayout = c_2.b(R.id.deletedLayout, source, "field 'deletedLayout'");
    target.txtName = c_2.a(c_2.b(R.id.txtName, source, "field 'txtName'"), R.id.txtName, "field 'txtName'", TextView.class);
    target.txtStatus = c_2.a(c_2.b(R.id.txtStatus, source, "field 'txtStatus'"), R.id.txtStatus, "field 'txtStatus'", TextView.class);
    target.txtLastMessage = c_2.a(c_2.b(R.id.txtLastMessage, source, "field 'txtLastMessage'"), R.id.txtLastMessage, "field 'txtLastMessage'", AppCompatTextView.class);
    // Fetched once and used for both the field and the click listener, which is why the label
    // names both the field and the method.
    View view = c_2.b(R.id.imgAvatar, source, "field 'imgAvatar' and method 'imgAvatar'");
    target.imgAvatar = c_2.a(view, R.id.imgAvatar, "field 'imgAvatar'", ImageView.class);
    this.avatarView = view;
    view.setOnClickListener(new ChatRoomListAdapter$RoomViewHolder_ViewBinding$ImgAvatarListener(target));
    target.txtOnline = c_2.a(c_2.b(R.id.txtOnline, source, "field 'txtOnline'"), R.id.txtOnline, "field 'txtOnline'", TextView.class);
    target.txtUnread = c_2.a(c_2.b(R.id.txtUnread, source, "field 'txtUnread'"), R.id.txtUnread, "field 'txtUnread'", TextView.class);
    target.imgDone = c_2.a(c_2.b(R.id.imgDone, source, "field 'imgDone'"), R.id.imgDone, "field 'imgDone'", ImageView.class);
  }

  @Override
  public void unbind() {
    // Drops the listener, which holds a reference to the holder, so the avatar view no longer
    // reaches it.
    avatarView.setOnClickListener(null);
  }
}
