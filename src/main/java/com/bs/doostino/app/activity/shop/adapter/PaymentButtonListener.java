/*
 * Debounced click handler for a shopping row's buy button; it passes the clicked view to the row
 * holder's payment handler, the same one the row's payment area uses.
 */
package com.bs.doostino.app.activity.shop.adapter;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

public final class PaymentButtonListener extends DebouncingOnClickListener {
    public final ShoppingAdapter.ViewHolder holder;

    public PaymentButtonListener(ShoppingAdapter.ViewHolder viewHolder) {
        this.holder = viewHolder;
    }

    @Override
    public final void doClick(View view) {
        this.holder.onPaymentClick(view);
    }
}
