/*
 * Binds the profile screen's 22 views. bind looks each id up under the root and fills an array,
 * and the private constructor casts the entries into typed fields by position. The inflate
 * variants inflate activity_profile and hand the root to bind. Lookup stops at the first missing
 * id with an exception, so a binding that is returned has every field set.
 */
package com.std.doostino.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import com.bs.doostino.app.widgets.ProfileImage;
import com.std.doostino.app.R;

/**
 * View binding for layout activity_profile.
 */
public final class ActivityProfileBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinearLayout btnEffect;

  @NonNull
  public final ImageView imgBack;

  @NonNull
  public final ImageView imgEdit;

  @NonNull
  public final ImageView imgWizard;

  @NonNull
  public final ImageView imgAvatar;

  @NonNull
  public final ProfileImage imgSmallAvatar;

  @NonNull
  public final ImageView imgRemoveAvatar;

  @NonNull
  public final LinearLayout pendingLayout;

  @NonNull
  public final TextView txtPending;

  @NonNull
  public final ImageView imgPendingClose;

  @NonNull
  public final TextView txtName;

  @NonNull
  public final TextView txtLocation;

  @NonNull
  public final TextView txtAbout;

  @NonNull
  public final TextView txtLikeCount;

  @NonNull
  public final TextView txtCredit;

  @NonNull
  public final View likerline;

  @NonNull
  public final RecyclerView likerRecyclerview;

  @NonNull
  public final TextView txtLiker;

  @NonNull
  public final CardView vipCard;

  @NonNull
  public final LinearLayout subscriptionLayout;

  @NonNull
  public final RecyclerView storyRecyclerView;

  @NonNull
  public final RecyclerView galleryRecyclerView;

  /**
   * views must follow the same order as the ids in bind; a shift casts the wrong view and throws
   * ClassCastException.
   */
  private ActivityProfileBinding(@NonNull LinearLayout rootView, View[] views) {
    this.rootView = rootView;
    this.btnEffect = (LinearLayout) views[0];
    this.imgBack = (ImageView) views[1];
    this.imgEdit = (ImageView) views[2];
    this.imgWizard = (ImageView) views[3];
    this.imgAvatar = (ImageView) views[4];
    // Example: index 5 holds the view found for R.id.imgSmallAvatar, so this cast needs that view
    // to be a ProfileImage.
    this.imgSmallAvatar = (ProfileImage) views[5];
    this.imgRemoveAvatar = (ImageView) views[6];
    this.pendingLayout = (LinearLayout) views[7];
    this.txtPending = (TextView) views[8];
    this.imgPendingClose = (ImageView) views[9];
    this.txtName = (TextView) views[10];
    this.txtLocation = (TextView) views[11];
    this.txtAbout = (TextView) views[12];
    this.txtLikeCount = (TextView) views[13];
    this.txtCredit = (TextView) views[14];
    this.likerline = (View) views[15];
    this.likerRecyclerview = (RecyclerView) views[16];
    this.txtLiker = (TextView) views[17];
    this.vipCard = (CardView) views[18];
    this.subscriptionLayout = (LinearLayout) views[19];
    this.storyRecyclerView = (RecyclerView) views[20];
    this.galleryRecyclerView = (RecyclerView) views[21];
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityProfileBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root comes back detached and the caller adds it.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityProfileBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed for layout params even when the root is not attached; attachToParent
    // true needs a non-null parent, because addView is called on it.
    View root = inflater.inflate(R.layout.activity_profile, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Looks the views up by id; a missing one fails with its resource name, as generated bindings do.
   */
  @NonNull
  public static ActivityProfileBinding bind(@NonNull View rootView) {
    // The order is fixed: each id's position here is the index the constructor reads, so a new
    // view must go into both lists at the same place.
    int[] ids = {R.id.btnEffect, R.id.imgBack, R.id.imgEdit, R.id.imgWizard, R.id.imgAvatar, R.id.imgSmallAvatar, R.id.imgRemoveAvatar, R.id.pendingLayout, R.id.txtPending, R.id.imgPendingClose, R.id.txtName, R.id.txtLocation, R.id.txtAbout, R.id.txtLikeCount, R.id.txtCredit, R.id.likerline, R.id.likerRecyclerview, R.id.txtLiker, R.id.vipCard, R.id.subscriptionLayout, R.id.storyRecyclerView, R.id.galleryRecyclerView};
    View[] views = new View[ids.length];
    for (int i = 0; i < ids.length; i++) {
      // findChildViewById searches below rootView and returns null when no descendant carries the
      // id.
      views[i] = ViewBindings.findChildViewById(rootView, ids[i]);
      if (views[i] == null) {
        // The resource name has the form package:id/entry; a missing txtName, for example, gives a
        // name ending in id/txtName.
        throw new NullPointerException("Missing required view with ID: " + rootView.getResources().getResourceName(ids[i]));
      }
    }
    // The layout's root must be a LinearLayout for this cast to succeed.
    return new ActivityProfileBinding((LinearLayout) rootView, views);
  }
}
