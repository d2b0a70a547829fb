/*
 * Binds one liker card. bind finds five views by id, throws with the resource name of the first
 * one missing, and casts each view to the type its field needs. Several field names differ from
 * their ids.
 */
package app.layout.binding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.std.doostino.app.R;

/**
 * View binding for layout view_user_like_card, one user in the likers grid.
 */
public final class LikerItemBinding implements ViewBinding {
  @NonNull
  private final View rootView;
  @NonNull public final TextView nameView;
  @NonNull public final ImageView likeView;
  @NonNull public final ImageView verifiedBadge;
  @NonNull public final ImageView avatar;
  @NonNull public final View onlineStatus;

  private LikerItemBinding(@NonNull View rootView, @NonNull TextView nameView, @NonNull ImageView likeView,
      @NonNull ImageView verifiedBadge, @NonNull ImageView avatar, @NonNull View onlineStatus) {
    this.rootView = rootView;
    this.nameView = nameView;
    this.likeView = likeView;
    this.verifiedBadge = verifiedBadge;
    this.avatar = avatar;
    this.onlineStatus = onlineStatus;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static LikerItemBinding bind(@NonNull View rootView) {
    // The ids map by index to the fields: txtName to nameView, likeButton to likeView, imgVerified
    // to verifiedBadge, imgAvatar to avatar, and txtOnline to onlineStatus.
    int[] ids = {R.id.txtName, R.id.likeButton, R.id.imgVerified, R.id.imgAvatar, R.id.txtOnline};
    View[] views = new View[ids.length];
    for (int i = 0; i < ids.length; i++) {
      views[i] = ViewBindings.findChildViewById(rootView, ids[i]);
      if (views[i] == null) {
        throw new NullPointerException("Missing required view with ID: " + rootView.getResources().getResourceName(ids[i]));
      }
    }
    // onlineStatus stays a plain View, so any view type found under txtOnline binds.
    return new LikerItemBinding(rootView, (TextView) views[0], (ImageView) views[1], (ImageView) views[2],
        (ImageView) views[3], views[4]);
  }
}
