/*
 * Wraps a card of the admin avatar review list after it has been inflated. The card has labels for
 * name, online, gender, bio and status, VIP and verified badges, the avatar and an accept button.
 * bind passes the card root to the constructor, which finds each view by id once, so an adapter
 * can fill and wire the card through fields.
 */
package com.std.doostino.app.databinding;

import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;

import com.std.doostino.app.R;

/** View binding of view_user_avatar_list_card, a card of the admin avatar review list. */
public final class ViewUserAvatarListCardBinding implements ViewBinding {
  @NonNull private final View rootView;
  @NonNull public final TextView txtName;
  @NonNull public final TextView txtOnline;
  @NonNull public final ImageView imgVIP;
  @NonNull public final TextView txtGender;
  @NonNull public final TextView txtBio;
  @NonNull public final ImageView imgVerified;
  @NonNull public final TextView txtStatus;
  @NonNull public final ImageView imgAvatar;
  @NonNull public final Button btnAccept;

  /**
   * Each lookup searches the whole tree under rootView; a view whose id is absent from the layout
   * leaves its field null.
   */
  private ViewUserAvatarListCardBinding(View rootView) {
    this.rootView = rootView;
    txtName = rootView.findViewById(R.id.txtName);
    txtOnline = rootView.findViewById(R.id.txtOnline);
    imgVIP = rootView.findViewById(R.id.imgVIP);
    txtGender = rootView.findViewById(R.id.txtGender);
    txtBio = rootView.findViewById(R.id.txtBio);
    imgVerified = rootView.findViewById(R.id.imgVerified);
    txtStatus = rootView.findViewById(R.id.txtStatus);
    imgAvatar = rootView.findViewById(R.id.imgAvatar);
    btnAccept = rootView.findViewById(R.id.btnAccept);
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewUserAvatarListCardBinding bind(@NonNull View rootView) {
    return new ViewUserAvatarListCardBinding(rootView);
  }
}
