/*
 * Holds the already-found views of the chat-request list screen: a swipe-to-refresh RecyclerView,
 * a Lottie view named empty, and the nested binding of an included progress layout. It does no
 * lookup of its own; the constructor stores whatever views it is given, and getRoot returns the
 * ConstraintLayout root.
 */
package com.bs.doostino.app.layout.binding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;
import androidx.viewbinding.ViewBinding;

import com.airbnb.lottie.LottieAnimationView;

import app.layout.binding.LoadingProgressBinding;

/**
 * Binding for activity_user_private_message, the list of unapproved chat requests.
 */
public final class ActivityUserPrivateMessageBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;
  @NonNull
  public final LottieAnimationView empty;
  /**
   * A nested binding, so the views of the included layout are reached through it rather than
   * directly.
   */
  @NonNull
  public final LoadingProgressBinding moreProgress;
  @NonNull
  public final RecyclerView recyclerView;
  @NonNull
  public final SwipeRefreshLayout refreshLayout;

  public ActivityUserPrivateMessageBinding(@NonNull ConstraintLayout rootView, @NonNull LottieAnimationView empty,
      @NonNull LoadingProgressBinding moreProgress, @NonNull RecyclerView recyclerView,
      @NonNull SwipeRefreshLayout refreshLayout) {
    this.rootView = rootView;
    this.empty = empty;
    this.moreProgress = moreProgress;
    this.recyclerView = recyclerView;
    this.refreshLayout = refreshLayout;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }
}
