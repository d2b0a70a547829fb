/*
 * Holds the notice screen's views. There is no bind or inflate method, so the caller finds the
 * views and passes them to the public constructor, including a LoadingProgressBinding for the
 * loading row.
 */
package app.layout.binding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.airbnb.lottie.LottieAnimationView;

/**
 * View binding for fragment_notice: the empty view, the loading row and the list of notices.
 */
public final class FragmentNoticeBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final LottieAnimationView empty;

  /**
   * A nested binding, so the loading row's own views are reached through it.
   */
  @NonNull
  public final LoadingProgressBinding moreProgress;

  @NonNull
  public final RecyclerView recyclerView;

  public FragmentNoticeBinding(@NonNull ConstraintLayout rootView, @NonNull LottieAnimationView empty,
      @NonNull LoadingProgressBinding moreProgress, @NonNull RecyclerView recyclerView) {
    this.rootView = rootView;
    this.empty = empty;
    this.moreProgress = moreProgress;
    this.recyclerView = recyclerView;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }
}
