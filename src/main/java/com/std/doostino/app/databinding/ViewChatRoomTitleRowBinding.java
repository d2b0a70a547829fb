/*
 * Wraps the header row of a chat list after it has been inflated, holding a checkable title and an
 * up-down arrow image. bind passes the root to the constructor, which finds both views by id once.
 */
package com.std.doostino.app.databinding;

import android.view.View;
import android.widget.CheckedTextView;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;

import com.std.doostino.app.R;

/**
 * Binding for view_chat_room_title_row, the public-groups header of the chat list.
 */
public final class ViewChatRoomTitleRowBinding implements ViewBinding {
  @NonNull
  private final View rootView;
  /**
   * A CheckedTextView, so the title itself carries a checked state that the adapter can set.
   */
  public final CheckedTextView txtTitle;
  public final ImageView imgUpDown;

  private ViewChatRoomTitleRowBinding(View rootView) {
    this.rootView = rootView;
    txtTitle = rootView.findViewById(R.id.txtTitle);
    imgUpDown = rootView.findViewById(R.id.imgUpDown);
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewChatRoomTitleRowBinding bind(@NonNull View rootView) {
    return new ViewChatRoomTitleRowBinding(rootView);
  }
}
