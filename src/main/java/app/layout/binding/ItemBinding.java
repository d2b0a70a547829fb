/*
 * Binding for a list item with a ConstraintLayout root. The constructor accepts nine child views
 * but keeps only the title text besides the root, so the other views are not stored in any field.
 * getRoot returns the root.
 */
package app.layout.binding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

public final class ItemBinding implements ViewBinding {
  @NonNull
  public final TextView titleText;

  @NonNull
  public final ConstraintLayout rootView;

  public ItemBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView check, @NonNull ImageView deleteRequest, @NonNull TextView duoCh,
      @NonNull TextView duoDeposit, @NonNull TextView duoWinlost, @NonNull TextView nameTxt,
      @NonNull TextView timeRequest, @NonNull TextView titleText, @NonNull TextView tvIdd) {
    this.rootView = rootView;
    this.titleText = titleText;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

}
