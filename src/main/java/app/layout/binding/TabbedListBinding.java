/*
 * Holds the views of a tabbed list screen with a ConstraintLayout root: an empty-state animation,
 * a nested LoadingProgressBinding, a RecyclerView, a SwipeRefreshLayout, tabs and a toolbar. Every
 * view comes from the caller through the constructor. No lookup or missing-view check happens in
 * this class.
 */
package app.layout.binding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.Toolbar;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;
import androidx.viewbinding.ViewBinding;

import com.airbnb.lottie.LottieAnimationView;
import com.google.android.material.tabs.TabLayout;

public final class TabbedListBinding implements ViewBinding {
  @NonNull
  public final LottieAnimationView emptyView;

  /**
   * This field is a nested binding, so the progress views are reached through progress.getRoot()
   * or its progressLayout field.
   */
  @NonNull
  public final LoadingProgressBinding progress;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final SwipeRefreshLayout refreshLayout;

  @NonNull
  public final TabLayout tabLayout;

  @NonNull
  public final Toolbar toolbar;

  @NonNull
  public final ConstraintLayout rootView;

  public TabbedListBinding(@NonNull ConstraintLayout rootView,
      @NonNull LottieAnimationView emptyView, @NonNull LoadingProgressBinding progress,
      @NonNull RecyclerView recyclerView, @NonNull SwipeRefreshLayout refreshLayout,
      @NonNull TabLayout tabLayout, @NonNull Toolbar toolbar) {
    this.rootView = rootView;
    this.emptyView = emptyView;
    this.progress = progress;
    this.recyclerView = recyclerView;
    this.refreshLayout = refreshLayout;
    this.tabLayout = tabLayout;
    this.toolbar = toolbar;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

}
