/*
 * Holds a root ConstraintLayout and one text view for a layout, with getRoot returning the root;
 * the constructor stores only rootView and text from its arguments.
 */
package app.layout.binding;

import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;

public final class SimpleTextBinding implements androidx.viewbinding.ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final TextView text;

  public SimpleTextBinding(@NonNull ConstraintLayout rootView, @NonNull Button btnRetry,
      @NonNull ImageView imgError, @NonNull ConstraintLayout root, @NonNull TextView text,
      @NonNull TextView txtError, @NonNull TextView txtLog) {
    this.rootView = rootView;
    this.text = text;
  }

  @Override
  @NonNull
  public final View getRoot() {
    return rootView;
  }
}
