/*
 * Debounced click handler that forwards a click to the shop activity's buy action; the debouncing
 * base ignores clicks until the pending one is handled.
 */
package com.bs.doostino.app.activity.shop;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

public final class BuyListener extends DebouncingOnClickListener {
    public final ShopActivity activity;

    public BuyListener(ShopActivity shopActivity) {
        this.activity = shopActivity;
    }

    @Override
    public final void doClick(View view) {
        this.activity.btnBuy();
    }
}
