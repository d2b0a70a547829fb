/*
 * View binding for the fragment_admin_report_message layout: a ConstraintLayout root with an
 * empty-state animation, a clear button, a nested loading progress layout, a list and a
 * swipe-refresh container. inflate builds the tree without a parent and looks up each required
 * child in turn. It binds the nested progress layout through LoadingProgressBinding.bind and then
 * constructs the binding. The first child that cannot be found stops construction with a
 * NullPointerException naming that resource.
 */
package app.layout.binding;

import android.view.LayoutInflater;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;
import androidx.viewbinding.ViewBinding;

import com.airbnb.lottie.LottieAnimationView;
import com.google.android.material.floatingactionbutton.FloatingActionButton;
import com.std.doostino.app.R;

import androidx.viewbinding.ViewBindings;

public final class AdminReportMessageBinding implements ViewBinding {
  @NonNull
  public final FloatingActionButton clearButton;

  @NonNull
  public final LottieAnimationView emptyView;

  @NonNull
  public final LoadingProgressBinding progress;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final SwipeRefreshLayout refreshLayout;

  @NonNull
  public final ConstraintLayout rootView;

  public AdminReportMessageBinding(@NonNull ConstraintLayout rootView,
      @NonNull LottieAnimationView emptyView, @NonNull FloatingActionButton clearButton,
      @NonNull LoadingProgressBinding progress, @NonNull RecyclerView recyclerView,
      @NonNull SwipeRefreshLayout refreshLayout) {
    this.rootView = rootView;
    this.emptyView = emptyView;
    this.clearButton = clearButton;
    this.progress = progress;
    this.recyclerView = recyclerView;
    this.refreshLayout = refreshLayout;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static AdminReportMessageBinding inflate(@NonNull LayoutInflater inflater) {
    // Because the parent is null and attachToRoot is false, the caller must place getRoot() into a
    // container itself.
    View rootView = inflater.inflate(R.layout.fragment_admin_report_message, null, false);

    // id always holds the id currently being looked up, so after a break it names the view that
    // was not found.
    int id = R.id.empty;
    // Each failed lookup breaks out of this labeled block to the shared error path below, and only
    // a complete set of views reaches the return.
    missingId: {
      LottieAnimationView emptyView = (LottieAnimationView) ViewBindings.findChildViewById(rootView, id);
      if (emptyView == null) {
          break missingId;
      }

      id = R.id.floatClear;
      FloatingActionButton clearButton = (FloatingActionButton) ViewBindings.findChildViewById(rootView, id);
      if (clearButton == null) {
          break missingId;
      }

      id = R.id.progress;
      View progress = ViewBindings.findChildViewById(rootView, id);
      if (progress == null) {
          break missingId;
      }
      // bind also requires a loading_progress child inside this view and throws on its own if that
      // child is absent.
      LoadingProgressBinding binding_progress = LoadingProgressBinding.bind(progress);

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

      return new AdminReportMessageBinding((ConstraintLayout) rootView, emptyView, clearButton,
          binding_progress, recyclerView, refreshLayout);
    }
    // Turns the numeric id into its resource name for the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
