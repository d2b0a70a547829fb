/*
 * Binding for the activity_market_users layout: a ConstraintLayout root with an empty-state
 * animation, a nested loading progress layout, a list, a toolbar and a title text. inflate builds
 * the tree without a parent and binds the progress view through LoadingProgressBinding.bind. It
 * passes the other views, found by id, to the constructor.
 */
package app.layout.binding;

import android.view.LayoutInflater;
import android.view.View;
import com.std.doostino.app.R;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.Toolbar;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.airbnb.lottie.LottieAnimationView;

public final class ToolbarListBinding implements ViewBinding {
  @NonNull
  public final LottieAnimationView emptyView;

  @NonNull
  public final LoadingProgressBinding progress;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final Toolbar toolbar;

  @NonNull
  public final TextView titleText;

  @NonNull
  public final ConstraintLayout rootView;

  public ToolbarListBinding(@NonNull ConstraintLayout rootView,
      @NonNull LottieAnimationView emptyView, @NonNull LoadingProgressBinding progress,
      @NonNull RecyclerView recyclerView, @NonNull Toolbar toolbar, @NonNull TextView titleText) {
    this.rootView = rootView;
    this.emptyView = emptyView;
    this.progress = progress;
    this.recyclerView = recyclerView;
    this.toolbar = toolbar;
    this.titleText = titleText;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }


  @NonNull
  public static ToolbarListBinding inflate(@NonNull LayoutInflater inflater) {
    View rootView = inflater.inflate(R.layout.activity_market_users, null, false);
    // LoadingProgressBinding.bind is the only checked step here: it throws a NullPointerException
    // when the view it receives has no loading_progress child. The other views are passed on as
    // findViewById returns them.
    return new ToolbarListBinding((ConstraintLayout) rootView, rootView.findViewById(R.id.empty),
        LoadingProgressBinding.bind(rootView.findViewById(R.id.progress)), rootView.findViewById(R.id.recyclerView),
        rootView.findViewById(R.id.toolbar), rootView.findViewById(R.id.txtTitle));
  }
}
