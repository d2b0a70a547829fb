/*
 * Wraps an already inflated message row and looks up its message and status TextViews once, so an
 * adapter can keep the binding instead of searching the row on every bind. bind neither inflates
 * nor checks the lookups; a missing id leaves its field null.
 */
package app.layout.binding;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;

import com.std.doostino.app.R;

/** View binding of view_user_message_list_row, a row of a user's messages for an admin. */
public final class UserMessageItemBinding implements ViewBinding {
  @NonNull public final View root;
  @NonNull public final TextView txtMessage;
  @NonNull public final TextView txtStatus;

  private UserMessageItemBinding(@NonNull View root) {
    this.root = root;
    txtMessage = root.findViewById(R.id.txtMessage);
    txtStatus = root.findViewById(R.id.txtStatus);
  }

  @Override
  @NonNull
  public View getRoot() {
    return root;
  }

  @NonNull
  public static UserMessageItemBinding bind(@NonNull View rootView) {
    return new UserMessageItemBinding(rootView);
  }
}
