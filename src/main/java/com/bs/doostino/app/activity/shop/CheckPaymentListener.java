/*
 * Debounced click handler that asks the shop activity to check the payment; taps repeated before
 * the first is handled are dropped.
 */
package com.bs.doostino.app.activity.shop;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

public final class CheckPaymentListener extends DebouncingOnClickListener {
    public final ShopActivity activity;

    public CheckPaymentListener(ShopActivity shopActivity) {
        this.activity = shopActivity;
    }

    @Override
    public final void doClick(View view) {
        this.activity.checkPayment();
    }
}
