/*
 * Binding for the loading progress layout, a LinearLayout that must contain a DotProgressBar with
 * id loading_progress. bind checks for that child and throws a NullPointerException naming its
 * resource when it is absent. Otherwise it casts the given view to LinearLayout and uses that one
 * view as both root and progressLayout.
 */
package app.layout.binding;

import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;

import com.github.silvestrpredko.dotprogressbar.DotProgressBar;
import com.std.doostino.app.R;

import androidx.viewbinding.ViewBindings;

public final class LoadingProgressBinding implements ViewBinding {
  @NonNull
  public final LinearLayout progressLayout;

  @NonNull
  public final LinearLayout rootView;

  public LoadingProgressBinding(@NonNull LinearLayout rootView, @NonNull LinearLayout progressLayout) {
    this.rootView = rootView;
    this.progressLayout = progressLayout;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static LoadingProgressBinding bind(@NonNull View rootView) {
    int id = R.id.loading_progress;
    DotProgressBar loadingProgress = (DotProgressBar) ViewBindings.findChildViewById(rootView, id);
    if (loadingProgress == null) {
      String missingId = rootView.getResources().getResourceName(id);
      throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }

    // The passed view must itself be a LinearLayout, or this cast throws ClassCastException.
    LinearLayout root = (LinearLayout) rootView;

    return new LoadingProgressBinding(root, root);
  }
}
