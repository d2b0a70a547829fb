/*
 * Debounced click listener for a row's message button that filters rapid repeat taps and forwards
 * each accepted click to the holder's btnMessage handler.
 */
package com.bs.doostino.app.activity.block;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

public final class BtnMessageClickListener extends DebouncingOnClickListener
{
    public final BlockListAdapter.ViewHolder holder;
    
    public BtnMessageClickListener(final BlockListAdapter.ViewHolder holder) {
       this.holder = holder;
    }
    
    @Override
    public final void doClick(final View view) {
       holder.btnMessage();
    }
}
