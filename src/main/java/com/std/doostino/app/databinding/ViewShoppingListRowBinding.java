/*
 * Holds one coin package row: a RelativeLayout root, a payment area and two labels. It only stores
 * what its public constructor receives, with no inflation and no checks. getRoot returns the root
 * typed as RelativeLayout, so callers need no cast.
 */
package com.std.doostino.app.databinding;

import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;

/**
 * Binding for a coin package row (view_shopping_list_row); ShoppingAdapter finds its views.
 */
public final class ViewShoppingListRowBinding implements ViewBinding {
  @NonNull
  public final RelativeLayout rootView;

  @NonNull
  public final LinearLayout paymentLayout;

  @NonNull
  public final TextView txtSubTitle;

  @NonNull
  public final TextView txtTitle;

  public ViewShoppingListRowBinding(@NonNull RelativeLayout rootView,
      @NonNull LinearLayout paymentLayout, @NonNull TextView txtSubTitle,
      @NonNull TextView txtTitle) {
    this.rootView = rootView;
    this.paymentLayout = paymentLayout;
    this.txtSubTitle = txtSubTitle;
    this.txtTitle = txtTitle;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }
}
