/*
 * Debounced click handler for a shopping row's payment area; like the buy button listener, it
 * sends the clicked view to the holder's payment handler.
 */
package com.bs.doostino.app.activity.shop.adapter;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

public final class PaymentLayoutListener extends DebouncingOnClickListener {
    public final ShoppingAdapter.ViewHolder holder;

    public PaymentLayoutListener(ShoppingAdapter.ViewHolder viewHolder) {
        this.holder = viewHolder;
    }

    @Override
    public final void doClick(View view) {
        this.holder.onPaymentClick(view);
    }
}
