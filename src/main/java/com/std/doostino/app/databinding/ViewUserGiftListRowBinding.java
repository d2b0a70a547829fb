/*
 * Wraps a coin gift row after it has been inflated, with count, message and status labels. bind
 * hands the root to the constructor, which finds the three labels by id once, so filling the row
 * needs no further lookups. Each call to bind makes a new binding.
 */
package com.std.doostino.app.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;

import com.std.doostino.app.R;

/** View binding of view_user_gift_list_row, a gift of coins a user was given. */
public final class ViewUserGiftListRowBinding implements ViewBinding {
  @NonNull private final View rootView;
  @NonNull public final TextView txtCount;
  @NonNull public final TextView txtMessage;
  @NonNull public final TextView txtStatus;

  private ViewUserGiftListRowBinding(@NonNull View rootView) {
    this.rootView = rootView;
    txtCount = rootView.findViewById(R.id.txtCount);
    txtMessage = rootView.findViewById(R.id.txtMessage);
    txtStatus = rootView.findViewById(R.id.txtStatus);
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewUserGiftListRowBinding bind(@NonNull View rootView) {
    return new ViewUserGiftListRowBinding(rootView);
  }
}
