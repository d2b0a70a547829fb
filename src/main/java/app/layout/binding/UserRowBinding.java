/*
 * Wraps an already inflated user row and resolves its seven child views once, in the private
 * constructor, so a list adapter can reuse the lookups on every bind. bind neither inflates nor
 * checks the lookups, so an id missing from the row leaves its field null. Unlike the public
 * fields, rootView is private and is reached only through getRoot.
 */
package app.layout.binding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;

import com.github.mmin18.widget.RealtimeBlurView;
import com.std.doostino.app.R;

/** View binding of view_user_list_row as the admin blocked-users list binds it. */
public final class UserRowBinding implements ViewBinding {
  @NonNull private final View rootView;
  @NonNull public final TextView txtName;
  @NonNull public final ImageView imgVIP;
  @NonNull public final TextView txtOnline;
  @NonNull public final TextView txtBlocked;
  @NonNull public final RealtimeBlurView blurview;
  @NonNull public final ImageView imgActive;
  @NonNull public final ImageView imgAvatar;

  private UserRowBinding(@NonNull View rootView) {
    this.rootView = rootView;
    txtName = rootView.findViewById(R.id.txtName);
    imgVIP = rootView.findViewById(R.id.imgVIP);
    txtOnline = rootView.findViewById(R.id.txtOnline);
    txtBlocked = rootView.findViewById(R.id.txtBlocked);
    blurview = rootView.findViewById(R.id.blurview);
    imgActive = rootView.findViewById(R.id.imgActive);
    imgAvatar = rootView.findViewById(R.id.imgAvatar);
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static UserRowBinding bind(@NonNull View rootView) {
    return new UserRowBinding(rootView);
  }
}
