/*
 * Routes a debounced click on a package row to the holder's row method, which marks that package
 * selected and redraws the list.
 */
package com.bs.doostino.app.adapter;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

public final class SubscriptionAdapter$ViewHolder_ViewBinding$RowClickListener extends DebouncingOnClickListener {
    public final SubscriptionAdapter.ViewHolder holder;

    public SubscriptionAdapter$ViewHolder_ViewBinding$RowClickListener(SubscriptionAdapter.ViewHolder holder) {
        this.holder = holder;
    }

    @Override
    public final void doClick(View view) {
        holder.row(view);
    }

}
