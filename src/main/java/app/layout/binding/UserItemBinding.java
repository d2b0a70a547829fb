/*
 * Binds the views of a user list item to typed fields, requiring every listed child to be present
 * and reporting the first absent one by resource name in a NullPointerException. Only the avatar,
 * delete, verified and like images and the name and online texts are kept beside the root.
 */
package app.layout.binding;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.std.doostino.app.R;

import androidx.viewbinding.ViewBindings;

public final class UserItemBinding implements androidx.viewbinding.ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  /**
   * Bound from R.id.imgAvatar.
   */
  @NonNull
  public final ImageView avatarImage;

  /**
   * Bound from R.id.imgDelete.
   */
  @NonNull
  public final ImageView deleteImage;

  /**
   * Bound from R.id.imgVerified.
   */
  @NonNull
  public final ImageView verifiedImage;

  @NonNull
  public final ImageView likeButton;

  /**
   * Bound from R.id.txtName.
   */
  @NonNull
  public final TextView nameText;

  /**
   * Bound from R.id.txtOnline.
   */
  @NonNull
  public final TextView onlineText;

  public UserItemBinding(@NonNull ConstraintLayout rootView, @NonNull ImageView avatarImage,
      @NonNull ImageView deleteImage, @NonNull ImageView verifiedImage,
      @NonNull ImageView likeButton, @NonNull TextView nameText, @NonNull TextView onlineText) {
    this.rootView = rootView;
    this.avatarImage = avatarImage;
    this.deleteImage = deleteImage;
    this.verifiedImage = verifiedImage;
    this.likeButton = likeButton;
    this.nameText = nameText;
    this.onlineText = onlineText;
  }

  @Override
  @NonNull
  public final View getRoot() {
    return rootView;
  }

  /**
   * rootView must be a ConstraintLayout holding all nine listed children; chatButton, linearLayout
   * and the root card are checked but not stored.
   */
  @NonNull
  public static UserItemBinding bind(@NonNull View rootView) {
    int id;
    // Because id is reassigned before every check, a break leaves it on the absent view; with
    // chatButton and likeButton both absent, the message names chatButton.
    missingId: {
      id = R.id.chatButton;
      ImageView chatButton = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (chatButton == null) {
        break missingId;
      }

      id = R.id.imgAvatar;
      ImageView imgAvatar = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (imgAvatar == null) {
        break missingId;
      }

      id = R.id.imgDelete;
      ImageView imgDelete = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (imgDelete == null) {
        break missingId;
      }

      id = R.id.imgVerified;
      ImageView imgVerified = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (imgVerified == null) {
        break missingId;
      }

      id = R.id.likeButton;
      ImageView likeButton = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (likeButton == null) {
        break missingId;
      }

      id = R.id.linearLayout;
      LinearLayout linearLayout = (LinearLayout) ViewBindings.findChildViewById(rootView, id);
      if (linearLayout == null) {
        break missingId;
      }

      // A child with ID root must be a CardView, distinct from the outer rootView that is cast to
      // ConstraintLayout.
      id = R.id.root;
      CardView root2 = (CardView) ViewBindings.findChildViewById(rootView, id);
      if (root2 == null) {
        break missingId;
      }

      id = R.id.txtName;
      TextView txtName = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (txtName == null) {
        break missingId;
      }

      id = R.id.txtOnline;
      TextView txtOnline = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (txtOnline == null) {
        break missingId;
      }

      // The root cast happens only after every lookup succeeds, so a wrong root type surfaces as
      // ClassCastException, not as a missing-ID error.
      return new UserItemBinding((ConstraintLayout) rootView, imgAvatar, imgDelete, imgVerified,
          likeButton, txtName, txtOnline);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
