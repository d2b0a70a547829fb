/*
 * Holds one subscription package row: a RelativeLayout root with an icon, a buy button and labels
 * for cost, old cost, special title and special description. It only stores what the public
 * constructor receives, with no inflation and no checks, and getRoot returns the root typed as
 * RelativeLayout.
 */
package com.std.doostino.app.databinding;

import android.widget.Button;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;

/**
 * Binding for a subscription package row (view_shopping_subscription_list_row); ShoppingAdapter
 * finds its views.
 */
public final class ViewShoppingSubscriptionListRowBinding implements ViewBinding {
  @NonNull
  public final RelativeLayout rootView;

  @NonNull
  public final ImageView imgIcon;

  @NonNull
  public final Button subbtnBuy;

  @NonNull
  public final TextView txtsubCost;

  @NonNull
  public final TextView txtsubOldCost;

  @NonNull
  public final TextView txtsubSpecialDesc;

  @NonNull
  public final TextView txtsubSpecialTitle;

  /**
   * Four arguments share the TextView type, so swapping two of them still compiles and sends each
   * label's text to the other's view. Their order is cost, old cost, special description, special
   * title.
   */
  public ViewShoppingSubscriptionListRowBinding(@NonNull RelativeLayout rootView,
      @NonNull ImageView imgIcon, @NonNull Button subbtnBuy, @NonNull TextView txtsubCost,
      @NonNull TextView txtsubOldCost, @NonNull TextView txtsubSpecialDesc,
      @NonNull TextView txtsubSpecialTitle) {
    this.rootView = rootView;
    this.imgIcon = imgIcon;
    this.subbtnBuy = subbtnBuy;
    this.txtsubCost = txtsubCost;
    this.txtsubOldCost = txtsubOldCost;
    this.txtsubSpecialDesc = txtsubSpecialDesc;
    this.txtsubSpecialTitle = txtsubSpecialTitle;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }
}
