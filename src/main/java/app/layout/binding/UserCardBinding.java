/*
 * Binds the child views of a user card layout to typed fields by ID, checking that every required
 * child exists. bind walks the IDs in a fixed order and, at the first one not found, throws a
 * NullPointerException carrying that ID's resource name. Several looked-up views must exist yet
 * are not kept, and the field names differ from the IDs they come from. getRoot returns the root
 * passed to the constructor.
 */
package app.layout.binding;

import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.github.mmin18.widget.RealtimeBlurView;
import com.std.doostino.app.R;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class UserCardBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  /**
   * Bound from R.id.blurview.
   */
  @NonNull
  public final RealtimeBlurView blurView;

  /**
   * Bound from R.id.imgAvatar.
   */
  @NonNull
  public final ImageView avatarImage;

  /**
   * Bound from R.id.imgBlock.
   */
  @NonNull
  public final ImageView blockImage;

  /**
   * Bound from R.id.imgVIP.
   */
  @NonNull
  public final ImageView vipImage;

  /**
   * Bound from R.id.imgVerified.
   */
  @NonNull
  public final ImageView verifiedImage;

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

  /**
   * Bound from R.id.txtStatus.
   */
  @NonNull
  public final TextView statusText;

  public UserCardBinding(@NonNull ConstraintLayout rootView,
      @NonNull RealtimeBlurView blurView, @NonNull ImageView avatarImage,
      @NonNull ImageView blockImage, @NonNull ImageView vipImage,
      @NonNull ImageView verifiedImage, @NonNull TextView nameText,
      @NonNull TextView onlineText, @NonNull TextView statusText) {
    this.rootView = rootView;
    this.blurView = blurView;
    this.avatarImage = avatarImage;
    this.blockImage = blockImage;
    this.vipImage = vipImage;
    this.verifiedImage = verifiedImage;
    this.nameText = nameText;
    this.onlineText = onlineText;
    this.statusText = statusText;
  }

  @Override
  @NonNull
  public final View getRoot() {
    return rootView;
  }

  /**
   * rootView must be a ConstraintLayout that already contains every listed child; btnMessage,
   * imgGender, imgHasBuy, linearLayout and txtDistance are required but not stored.
   */
  @NonNull
  public static UserCardBinding bind(@NonNull View rootView) {
    int id;
    // Each step sets id before its check, so on a break id names the absent view; with imgAvatar
    // and txtName both absent, the message names imgAvatar.
    missingId: {
      id = R.id.blurview;
      RealtimeBlurView blurview = (RealtimeBlurView) ViewBindings.findChildViewById(rootView, id);
      if (blurview == null) {
        break missingId;
      }

      id = R.id.btnMessage;
      Button btnMessage = (Button) ViewBindings.findChildViewById(rootView, id);
      if (btnMessage == null) {
        break missingId;
      }

      id = R.id.imgAvatar;
      ImageView imgAvatar = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (imgAvatar == null) {
        break missingId;
      }

      id = R.id.imgBlock;
      ImageView imgBlock = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (imgBlock == null) {
        break missingId;
      }

      id = R.id.imgGender;
      ImageView imgGender = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (imgGender == null) {
        break missingId;
      }

      id = R.id.imgHasBuy;
      ImageView imgHasBuy = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (imgHasBuy == null) {
        break missingId;
      }

      id = R.id.imgVIP;
      ImageView imgVIP = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (imgVIP == null) {
        break missingId;
      }

      id = R.id.imgVerified;
      ImageView imgVerified = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (imgVerified == null) {
        break missingId;
      }

      id = R.id.linearLayout;
      LinearLayout linearLayout = (LinearLayout) ViewBindings.findChildViewById(rootView, id);
      if (linearLayout == null) {
        break missingId;
      }

      // The cast runs before the last four lookups, so a root of another type throws
      // ClassCastException here even if a later ID is also absent.
      ConstraintLayout root = (ConstraintLayout) rootView;

      id = R.id.txtDistance;
      TextView txtDistance = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (txtDistance == null) {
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

      id = R.id.txtStatus;
      TextView txtStatus = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (txtStatus == null) {
        break missingId;
      }

      return new UserCardBinding(root, blurview, imgAvatar, imgBlock, imgVIP, imgVerified, txtName,
          txtOnline, txtStatus);
    }
    // getResourceName turns the failing ID into its full resource name for the message; an ID with
    // no resource would make it throw Resources.NotFoundException instead.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
