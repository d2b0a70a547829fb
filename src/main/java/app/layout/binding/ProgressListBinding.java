/*
 * Holds the views of a list screen with a ConstraintLayout root: an empty-state animation, a
 * ProgressBar, a RecyclerView and a toolbar. Each view comes from the caller through the
 * constructor, and getRoot returns the root.
 */
package app.layout.binding;

import android.view.View;
import android.widget.ProgressBar;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.Toolbar;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.airbnb.lottie.LottieAnimationView;

public final class ProgressListBinding implements ViewBinding {
  @NonNull
  public final LottieAnimationView emptyView;

  /**
   * This is a plain ProgressBar, not the nested LoadingProgressBinding that the other list
   * bindings use.
   */
  @NonNull
  public final ProgressBar progressBar;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final Toolbar toolbar;

  @NonNull
  public final ConstraintLayout rootView;

  public ProgressListBinding(@NonNull ConstraintLayout rootView,
      @NonNull LottieAnimationView emptyView, @NonNull ProgressBar progressBar,
      @NonNull RecyclerView recyclerView, @NonNull Toolbar toolbar) {
    this.rootView = rootView;
    this.emptyView = emptyView;
    this.progressBar = progressBar;
    this.recyclerView = recyclerView;
    this.toolbar = toolbar;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

}
