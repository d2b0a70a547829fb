/*
 * Wraps a document picture of the profile popup after it has been inflated. Its root must be a
 * FrameLayout that holds an image with R.id.imgDoc. bind checks for the image before building the
 * binding, so imgDoc is never null afterwards.
 */
package com.std.doostino.app.databinding;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import com.std.doostino.app.R;

/**
 * View binding for layout view_popup_doc, one document picture in the profile popup.
 */
public final class ViewPopupDocBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final ImageView imgDoc;

  private ViewPopupDocBinding(@NonNull FrameLayout rootView, @NonNull ImageView imgDoc) {
    this.rootView = rootView;
    this.imgDoc = imgDoc;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewPopupDocBinding bind(@NonNull View rootView) {
    ImageView imgDoc = ViewBindings.findChildViewById(rootView, R.id.imgDoc);
    if (imgDoc == null) {
      throw new NullPointerException("Missing required view with ID: " + rootView.getResources().getResourceName(R.id.imgDoc));
    }
    // The cast throws ClassCastException if the root is not a FrameLayout; getRoot then returns
    // the root with that type.
    return new ViewPopupDocBinding((FrameLayout) rootView, imgDoc);
  }
}
