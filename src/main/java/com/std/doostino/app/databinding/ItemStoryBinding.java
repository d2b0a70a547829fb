/*
 * Wraps one tile of the user and story strip after it has been inflated. bind takes the tile's
 * root, and the constructor finds the avatar, the verified badge, the ring, the name and the
 * online label by id. Nothing is inflated here, so it suits an adapter that inflates rows itself
 * and then binds each one.
 */
package com.std.doostino.app.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;

import com.bs.doostino.app.widgets.ProfileImage;
import com.bs.doostino.app.widgets.StoryCircleView;
import com.std.doostino.app.R;

/**
 * Binding for view_new_user, one tile of the new users and stories strip.
 */
public final class ItemStoryBinding implements ViewBinding {
  @NonNull
  private final View rootView;
  public final ProfileImage imgAvatar;
  public final ImageView imgVerified;
  public final StoryCircleView levelProgressBar;
  public final TextView txtName;
  public final TextView txtOnline;

  private ItemStoryBinding(View rootView) {
    this.rootView = rootView;
    imgAvatar = rootView.findViewById(R.id.imgAvatar);
    imgVerified = rootView.findViewById(R.id.imgVerified);
    levelProgressBar = rootView.findViewById(R.id.levelProgressBar);
    txtName = rootView.findViewById(R.id.txtName);
    txtOnline = rootView.findViewById(R.id.txtOnline);
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemStoryBinding bind(@NonNull View rootView) {
    return new ItemStoryBinding(rootView);
  }
}
