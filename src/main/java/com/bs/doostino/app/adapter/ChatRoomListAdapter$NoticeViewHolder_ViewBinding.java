/*
 * Fills the four views of a notice holder from the row view in declared order; each view is
 * fetched by id through c_2.b and handed to c_2.a with the same id, a field label and its expected
 * class, TextView, AppCompatTextView or ImageView.
 */
package com.bs.doostino.app.adapter;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatTextView;

import butterknife.Unbinder;

import com.std.doostino.app.R;

import m4.c_2;

public class ChatRoomListAdapter$NoticeViewHolder_ViewBinding implements Unbinder {
  public ChatRoomListAdapter$NoticeViewHolder_ViewBinding(
      ChatRoomListAdapter$NoticeViewHolder target, View source) {
    target.txtName = c_2.a(
        c_2.b(R.id.txtName, source, "field 'txtName'"), R.id.txtName,
        "field 'txtName'", TextView.class);
    target.txtStatus = c_2.a(
        c_2.b(R.id.txtStatus, source, "field 'txtStatus'"), R.id.txtStatus,
        "field 'txtStatus'", TextView.class);
    target.txtLastMessage = c_2.a(
        c_2.b(R.id.txtLastMessage, source, "field 'txtLastMessage'"), R.id.txtLastMessage,
        "field 'txtLastMessage'", AppCompatTextView.class);
    // The avatar here gets no click listener, so unbind has nothing to clear.
    target.imgAvatar = c_2.a(
        c_2.b(R.id.imgAvatar, source, "field 'imgAvatar'"), R.id.imgAvatar,
        "field 'imgAvatar'", ImageView.class);
  }

  @Override
  public void unbind() {
  }
}
