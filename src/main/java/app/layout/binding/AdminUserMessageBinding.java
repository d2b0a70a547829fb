/*
 * View binding for the activity_admin_user_message layout: a ConstraintLayout root with an
 * empty-state animation, a nested loading progress layout, a list, a swipe-refresh container,
 * tabs, a toolbar and a title text. inflate creates the tree without a parent and checks the seven
 * children in a fixed order, binding the progress view through LoadingProgressBinding. All seven
 * must be present before the constructor runs. A missing child ends inflate with a
 * NullPointerException carrying that child's resource name.
 */
package app.layout.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.Toolbar;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;
import androidx.viewbinding.ViewBinding;

import com.airbnb.lottie.LottieAnimationView;
import com.google.android.material.tabs.TabLayout;
import com.std.doostino.app.R;

import androidx.viewbinding.ViewBindings;

public final class AdminUserMessageBinding implements ViewBinding {
  @NonNull
  public final LottieAnimationView emptyView;

  /**
   * Wraps the view whose id is moreProgress, even though the field is named progress.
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
  public final TextView titleText;

  @NonNull
  public final ConstraintLayout rootView;

  public AdminUserMessageBinding(@NonNull ConstraintLayout rootView,
      @NonNull LottieAnimationView emptyView, @NonNull LoadingProgressBinding progress,
      @NonNull RecyclerView recyclerView, @NonNull SwipeRefreshLayout refreshLayout,
      @NonNull TabLayout tabLayout, @NonNull Toolbar toolbar, @NonNull TextView titleText) {
    this.rootView = rootView;
    this.emptyView = emptyView;
    this.progress = progress;
    this.recyclerView = recyclerView;
    this.refreshLayout = refreshLayout;
    this.tabLayout = tabLayout;
    this.toolbar = toolbar;
    this.titleText = titleText;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static AdminUserMessageBinding inflate(@NonNull LayoutInflater inflater) {
    View rootView = inflater.inflate(R.layout.activity_admin_user_message, null, false);

    // id is updated before each lookup, so the error path after the labeled block reports the view
    // that failed.
    int id = R.id.empty;
    missingId: {
      LottieAnimationView emptyView = (LottieAnimationView) ViewBindings.findChildViewById(rootView, id);
      if (emptyView == null) {
          break missingId;
      }

      // The progress view is found and bound before the remaining lookups. If bind throws, its own
      // loading_progress message is the one that surfaces.
      id = R.id.moreProgress;
      View moreProgress = ViewBindings.findChildViewById(rootView, id);
      if (moreProgress == null) {
          break missingId;
      }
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

      id = R.id.tabLayout;
      TabLayout tabLayout = (TabLayout) ViewBindings.findChildViewById(rootView, id);
      if (tabLayout == null) {
          break missingId;
      }

      id = R.id.toolbar;
      Toolbar toolbar = (Toolbar) ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
          break missingId;
      }

      id = R.id.txtTitle;
      TextView titleText = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (titleText == null) {
          break missingId;
      }

      // The root is cast to ConstraintLayout, so the layout's top element must be one.
      return new AdminUserMessageBinding((ConstraintLayout) rootView, emptyView,
          binding_moreProgress, recyclerView, refreshLayout, tabLayout, toolbar, titleText);
    }
    // Reached only through a break from the block above.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
