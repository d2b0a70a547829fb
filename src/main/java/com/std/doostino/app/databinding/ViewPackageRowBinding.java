/*
 * Wraps a subscription card after it has been inflated, exposing its time, month, percent and
 * price labels. Unlike the bindings that use findViewById, bind checks that each required view is
 * present. It fails at once with the resource name of the missing id, so a card built by bind
 * never has a null field.
 */
package com.std.doostino.app.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.std.doostino.app.R;

/**
 * Binding for a subscription card of the carousels (subscribe_time_card).
 */
public final class ViewPackageRowBinding implements ViewBinding {
  @NonNull
  public final View rootView;

  @NonNull
  public final TextView txtTime;

  @NonNull
  public final TextView txtMonth;

  @NonNull
  public final TextView txtPercent;

  @NonNull
  public final TextView txtPrice;

  public ViewPackageRowBinding(@NonNull View rootView, @NonNull TextView txtTime,
      @NonNull TextView txtMonth, @NonNull TextView txtPercent, @NonNull TextView txtPrice) {
    this.rootView = rootView;
    this.txtTime = txtTime;
    this.txtMonth = txtMonth;
    this.txtPercent = txtPercent;
    this.txtPrice = txtPrice;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewPackageRowBinding bind(@NonNull View rootView) {
    int id;
    // The labelled block lets every missing view jump to one error path. id always holds the last
    // id tried, so the message names the view that failed. For example, if txtTime is found but
    // txtMonth is not, id is R.id.txtMonth when the block is left.
    missingId: {
      id = R.id.txtTime;
      TextView txtTime = ViewBindings.findChildViewById(rootView, id);
      if (txtTime == null) {
        break missingId;
      }
      id = R.id.txtMonth;
      TextView txtMonth = ViewBindings.findChildViewById(rootView, id);
      if (txtMonth == null) {
        break missingId;
      }
      id = R.id.txtPercent;
      TextView txtPercent = ViewBindings.findChildViewById(rootView, id);
      if (txtPercent == null) {
        break missingId;
      }
      id = R.id.txtPrice;
      TextView txtPrice = ViewBindings.findChildViewById(rootView, id);
      if (txtPrice == null) {
        break missingId;
      }
      return new ViewPackageRowBinding(rootView, txtTime, txtMonth, txtPercent, txtPrice);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
