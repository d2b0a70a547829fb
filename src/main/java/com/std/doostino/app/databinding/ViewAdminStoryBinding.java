/*
 * Wraps a story card for admin review after it has been inflated, exposing its one image view.
 * bind takes the root, and the constructor finds the image by id.
 */
package com.std.doostino.app.databinding;

import android.view.View;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;

import com.std.doostino.app.R;

/** View binding of view_admin_story, a story waiting for an admin's review. */
public final class ViewAdminStoryBinding implements ViewBinding {
  @NonNull private final View rootView;
  @NonNull public final ImageView imgImage;

  private ViewAdminStoryBinding(@NonNull View rootView) {
    this.rootView = rootView;
    // If the layout has no R.id.imgImage, imgImage is left null.
    imgImage = rootView.findViewById(R.id.imgImage);
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewAdminStoryBinding bind(@NonNull View rootView) {
    return new ViewAdminStoryBinding(rootView);
  }
}
