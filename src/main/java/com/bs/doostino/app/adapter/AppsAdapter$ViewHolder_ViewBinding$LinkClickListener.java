/*
 * Forwards a click on the link button to the holder's btnLink method, passing the clicked view
 * along. The binding keeps the button so unbind can remove this listener.
 */
package com.bs.doostino.app.adapter;

import android.view.View;

import binding.BindingClickListener;

public final class AppsAdapter$ViewHolder_ViewBinding$LinkClickListener extends BindingClickListener {
    public final AppsAdapter$ViewHolder holder;

    public AppsAdapter$ViewHolder_ViewBinding$LinkClickListener(AppsAdapter$ViewHolder _holder) {
        super();
        this.holder = _holder;
    }

    @Override
    public final void doClick(View view) {
        this.holder.btnLink(view);
    }
}
