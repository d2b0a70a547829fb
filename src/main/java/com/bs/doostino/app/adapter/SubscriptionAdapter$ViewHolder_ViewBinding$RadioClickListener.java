/*
 * Routes a debounced click on a package row's radio button to the holder's row method, so the
 * radio and the row select a package the same way.
 */
package com.bs.doostino.app.adapter;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

public final class SubscriptionAdapter$ViewHolder_ViewBinding$RadioClickListener extends DebouncingOnClickListener {
    public final SubscriptionAdapter.ViewHolder holder;

    public SubscriptionAdapter$ViewHolder_ViewBinding$RadioClickListener(SubscriptionAdapter.ViewHolder holder) {
        this.holder = holder;
    }

    @Override
    public final void doClick(View view) {
        holder.row(view);
    }

}
