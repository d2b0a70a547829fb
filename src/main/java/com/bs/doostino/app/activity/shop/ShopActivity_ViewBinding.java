/*
 * Connects the shop screen's check and buy buttons to the activity's handlers through debounced
 * listeners, and unbind detaches both again.
 */
package com.bs.doostino.app.activity.shop;

import android.view.View;

import butterknife.Unbinder;

import com.std.doostino.app.R;

import butterknife.internal.Utils;

public final class ShopActivity_ViewBinding implements Unbinder {
  public final View checkPaymentButton;
  public final View buyButton;

  public ShopActivity_ViewBinding(ShopActivity shopActivity, View view) {
    // findRequiredView throws if the id is absent from the given view, and its last argument names
    // the target in the message.
    checkPaymentButton = Utils.findRequiredView(view, R.id.btnCheck, "method 'checkPayment'");
    checkPaymentButton.setOnClickListener(new CheckPaymentListener(shopActivity));
    buyButton = Utils.findRequiredView(view, R.id.btnBuy, "method 'btnBuy'");
    buyButton.setOnClickListener(new BuyListener(shopActivity));
  }

  @Override
  public void unbind() {
    checkPaymentButton.setOnClickListener(null);
    buyButton.setOnClickListener(null);
  }
}
