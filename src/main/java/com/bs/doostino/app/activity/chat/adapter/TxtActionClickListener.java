/*
 * Forwards each debounced click on a reaction row's text view to the holder's txtAction method,
 * passing the clicked view so its text can be read.
 */
package com.bs.doostino.app.activity.chat.adapter;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

public final class TxtActionClickListener extends DebouncingOnClickListener {
    public final ReactionAdapter.ViewHolder holder;

    public TxtActionClickListener(ReactionAdapter.ViewHolder holder) {
        this.holder = holder;
    }

    @Override
    public final void doClick(View v) {
        holder.txtAction(v);
    }
}
