/*
 * Wraps a payment row after it has been inflated, so its nine views are reached through fields
 * instead of repeated lookups. bind passes the row root to the constructor, which finds each view
 * by id once; the binding does no other work.
 */
package com.std.doostino.app.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;

import com.std.doostino.app.R;

/** View binding of view_payment_list_row, a payment of a user as an admin sees it. */
public final class ViewPaymentListRowBinding implements ViewBinding {
  /**
   * The root is public under the name root, so callers can use it directly or through getRoot.
   */
  @NonNull public final View root;
  @NonNull public final TextView txtTitle;
  @NonNull public final TextView txtPrice;
  @NonNull public final TextView txtDate;
  @NonNull public final TextView txtType;
  @NonNull public final TextView txtCoin;
  @NonNull public final TextView txtStatus;
  @NonNull public final TextView txtMarket;
  @NonNull public final ImageView imgIcon;
  @NonNull public final ImageView imgMarketLogo;

  /**
   * Each lookup searches the whole tree under root; a view whose id is absent from the layout
   * leaves its field null.
   */
  private ViewPaymentListRowBinding(@NonNull View root) {
    this.root = root;
    txtTitle = root.findViewById(R.id.txtTitle);
    txtPrice = root.findViewById(R.id.txtPrice);
    txtDate = root.findViewById(R.id.txtDate);
    txtType = root.findViewById(R.id.txtType);
    txtCoin = root.findViewById(R.id.txtCoin);
    txtStatus = root.findViewById(R.id.txtStatus);
    txtMarket = root.findViewById(R.id.txtMarket);
    imgIcon = root.findViewById(R.id.imgIcon);
    imgMarketLogo = root.findViewById(R.id.imgMarketLogo);
  }

  @Override
  @NonNull
  public View getRoot() {
    return root;
  }

  @NonNull
  public static ViewPaymentListRowBinding bind(@NonNull View rootView) {
    return new ViewPaymentListRowBinding(rootView);
  }
}
