/*
 * Inflates a layout without a parent and binds its child views, keeping the root, the empty-state
 * animation, the nested progress binding, the list and the refresh layout. inflate throws a
 * NullPointerException that names the first required ID it cannot find.
 */
package app.layout.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.airbnb.lottie.LottieAnimationView;
import com.std.doostino.app.R;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class FragmentLikersBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final LottieAnimationView empty;

  @NonNull
  public final LoadingProgressBinding moreProgress;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final SwipeRefreshLayout refreshLayout;

  public FragmentLikersBinding(@NonNull ConstraintLayout rootView,
      @NonNull LottieAnimationView empty, @NonNull LoadingProgressBinding moreProgress,
      @NonNull RecyclerView recyclerView, @NonNull SwipeRefreshLayout refreshLayout) {
    this.rootView = rootView;
    this.empty = empty;
    this.moreProgress = moreProgress;
    this.recyclerView = recyclerView;
    this.refreshLayout = refreshLayout;
  }

  @Override
  @NonNull
  public final View getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentLikersBinding inflate(@NonNull LayoutInflater inflater) {
    // With a null parent and false, the root is not attached, so the caller must add it to a
    // container.
    View rootView = inflater.inflate(R.layout.activity_liker, null, false);
    int id;
    // Each lookup assigns id before its check, so after a break id still holds the absent view's
    // ID for the message below. Lookups run in a fixed order, so with both empty and recyclerView
    // absent the message names empty.
    missingId: {
      id = R.id.adLayout;
      LinearLayout adLayout = (LinearLayout) ViewBindings.findChildViewById(rootView, id);
      if (adLayout == null) {
        break missingId;
      }

      id = R.id.empty;
      LottieAnimationView empty = (LottieAnimationView) ViewBindings.findChildViewById(rootView, id);
      if (empty == null) {
        break missingId;
      }

      id = R.id.moreProgress;
      View moreProgress = ViewBindings.findChildViewById(rootView, id);
      if (moreProgress == null) {
        break missingId;
      }
      // The progress child is bound through its own binding class before the remaining lookups
      // run.
      LoadingProgressBinding binding_moreProgress = LoadingProgressBinding.bind(moreProgress);

      id = R.id.recyclerView;
      RecyclerView recyclerView = (RecyclerView) ViewBindings.findChildViewById(rootView, id);
      if (recyclerView == null) {
        break missingId;
      }

      id = R.id.refreshLayout;
      SwipeRefreshLayout refreshLayout = (SwipeRefreshLayout) ViewBindings.findChildViewById(rootView, id);
      if (refreshLayout == null) {
        break missingId;
      }

      // This lookup must succeed like the others even though the view is not passed to the
      // constructor; the same holds for adLayout.
      id = R.id.txtInfo;
      TextView txtInfo = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (txtInfo == null) {
        break missingId;
      }

      // The root is cast to ConstraintLayout, so a root of another type fails with
      // ClassCastException rather than the missing-ID error.
      return new FragmentLikersBinding((ConstraintLayout) rootView, empty, binding_moreProgress,
          recyclerView, refreshLayout);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
