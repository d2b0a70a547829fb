/*
 * Binds an inflated fragment_notification. bind looks up five views by id and throws
 * NullPointerException naming the first missing one. It then casts each view and wraps the loading
 * row in its own LoadingProgressBinding. The public constructor also lets callers build the
 * binding from views they already have.
 */
package app.layout.binding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.airbnb.lottie.LottieAnimationView;
import com.google.android.material.floatingactionbutton.FloatingActionButton;
import com.std.doostino.app.R;

/**
 * View binding for layout fragment_notification: a refreshable list with its empty view, clear
 * button and loading row.
 */
public final class FragmentNotificationBinding implements ViewBinding {
  @NonNull private final ConstraintLayout rootView;
  @NonNull public final LottieAnimationView empty;
  @NonNull public final FloatingActionButton floatClear;
  @NonNull public final LoadingProgressBinding moreProgress;
  @NonNull public final RecyclerView recyclerView;
  @NonNull public final SwipeRefreshLayout refreshLayout;

  public FragmentNotificationBinding(@NonNull ConstraintLayout rootView, @NonNull LottieAnimationView empty,
      @NonNull FloatingActionButton floatClear, @NonNull LoadingProgressBinding moreProgress,
      @NonNull RecyclerView recyclerView, @NonNull SwipeRefreshLayout refreshLayout) {
    this.rootView = rootView;
    this.empty = empty;
    this.floatClear = floatClear;
    this.moreProgress = moreProgress;
    this.recyclerView = recyclerView;
    this.refreshLayout = refreshLayout;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentNotificationBinding bind(@NonNull View rootView) {
    // The order of the ids fixes the indices used in the constructor call below, so reordering one
    // without the other breaks the casts.
    int[] ids = {R.id.empty, R.id.floatClear, R.id.moreProgress, R.id.recyclerView, R.id.refreshLayout};
    View[] views = new View[ids.length];
    for (int i = 0; i < ids.length; i++) {
      views[i] = ViewBindings.findChildViewById(rootView, ids[i]);
      if (views[i] == null) {
        // getResourceName turns the numeric id into a readable name, so the message points at the
        // exact view.
        throw new NullPointerException("Missing required view with ID: " + rootView.getResources().getResourceName(ids[i]));
      }
    }
    // views[2] is the root of the included loading row, bound separately so its children are
    // reached through moreProgress.
    return new FragmentNotificationBinding((ConstraintLayout) rootView, (LottieAnimationView) views[0],
        (FloatingActionButton) views[1], LoadingProgressBinding.bind(views[2]), (RecyclerView) views[3],
        (SwipeRefreshLayout) views[4]);
  }
}
