/*
 * Binding that stores a root LinearLayout and a content LinearLayout, both given by the caller,
 * and returns the root from getRoot.
 */
package app.layout.binding;

import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;

public final class DoubleLinearBinding implements ViewBinding {
  @NonNull
  public final LinearLayout content;

  @NonNull
  public final LinearLayout rootView;

  public DoubleLinearBinding(@NonNull LinearLayout rootView, @NonNull LinearLayout content) {
    this.rootView = rootView;
    this.content = content;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

}
