/*
 * Wraps one row of a chat room list after it has been inflated, so an adapter can fill the row
 * through named fields instead of repeated lookups. bind hands the row root to the constructor,
 * which finds each view by id once. After that the binding only holds references and does no
 * further work.
 */
package com.std.doostino.app.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.viewbinding.ViewBinding;

import com.std.doostino.app.R;

/**
 * Binding for view_chat_room_list_row, one room of a chat list.
 */
public final class ViewChatRoomListRowBinding implements ViewBinding {
  @NonNull
  private final View rootView;
  /**
   * Typed as a plain View, so any view type that carries R.id.deletedLayout can be assigned.
   */
  public final View deletedLayout;
  public final TextView txtName;
  public final ImageView imgBlock;
  public final ImageView imgVerified;
  /**
   * Declared as AppCompatTextView, so the view with R.id.txtLastMessage must be that class or a
   * subclass; otherwise the assignment fails with ClassCastException.
   */
  public final AppCompatTextView txtLastMessage;
  public final ImageView imgDone;
  public final TextView txtStatus;
  public final TextView txtUnread;
  public final TextView txtReplies;
  public final TextView txtOnline;
  public final ImageView imgAvatar;

  private ViewChatRoomListRowBinding(View rootView) {
    this.rootView = rootView;
    deletedLayout = rootView.findViewById(R.id.deletedLayout);
    txtName = rootView.findViewById(R.id.txtName);
    imgBlock = rootView.findViewById(R.id.imgBlock);
    imgVerified = rootView.findViewById(R.id.imgVerified);
    txtLastMessage = rootView.findViewById(R.id.txtLastMessage);
    imgDone = rootView.findViewById(R.id.imgDone);
    txtStatus = rootView.findViewById(R.id.txtStatus);
    txtUnread = rootView.findViewById(R.id.txtUnread);
    txtReplies = rootView.findViewById(R.id.txtReplies);
    txtOnline = rootView.findViewById(R.id.txtOnline);
    imgAvatar = rootView.findViewById(R.id.imgAvatar);
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewChatRoomListRowBinding bind(@NonNull View rootView) {
    return new ViewChatRoomListRowBinding(rootView);
  }
}
