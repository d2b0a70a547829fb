/*
 * Inflates fragment_base and wraps its views. A screen can then place its own content in the root
 * frame and use the error panel's retry button, progress bar and extra text.
 */
package app.layout.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.std.doostino.app.R;

/**
 * Binding for fragment_base: a content frame ("root") under an error panel with a retry button.
 */
public final class BaseBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;
  /**
   * Despite its name, this is only the content frame inside the layout.
   */
  @NonNull
  public final FrameLayout root;
  @NonNull
  public final LinearLayout errorContainer;
  @NonNull
  public final Button btnTry;
  @NonNull
  public final ProgressBar tryProgressBar;
  @NonNull
  public final TextView txtExtra;

  /**
   * Private, so instances come only from inflate.
   */
  private BaseBinding(ConstraintLayout rootView, FrameLayout root, LinearLayout errorContainer, Button btnTry,
      ProgressBar tryProgressBar, TextView txtExtra) {
    this.rootView = rootView;
    this.root = root;
    this.errorContainer = errorContainer;
    this.btnTry = btnTry;
    this.tryProgressBar = tryProgressBar;
    this.txtExtra = txtExtra;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static BaseBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // parent supplies the layout params for the inflated root, and attachToParent decides whether
    // the root is added to parent now.
    View view = inflater.inflate(R.layout.fragment_base, parent, attachToParent);
    // Each child is found once by id under the returned view, which must be a ConstraintLayout or
    // the cast throws.
    return new BaseBinding((ConstraintLayout) view, view.findViewById(R.id.root), view.findViewById(R.id.errorContainer),
        view.findViewById(R.id.btnTry), view.findViewById(R.id.tryProgressBar), view.findViewById(R.id.txtExtra));
  }
}
