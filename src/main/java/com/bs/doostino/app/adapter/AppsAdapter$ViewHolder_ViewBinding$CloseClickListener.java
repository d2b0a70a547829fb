/*
 * Forwards a click on the close view to the holder's imgClose method. The binding attaches one of
 * these for each holder and detaches it in unbind.
 */
package com.bs.doostino.app.adapter;

import android.view.View;

import binding.BindingClickListener;

public final class AppsAdapter$ViewHolder_ViewBinding$CloseClickListener extends BindingClickListener {
    public final AppsAdapter$ViewHolder holder;

    public AppsAdapter$ViewHolder_ViewBinding$CloseClickListener(AppsAdapter$ViewHolder _holder) {
        super();
        this.holder = _holder;
    }

    @Override
    public final void doClick(View view) {
        this.holder.imgClose();
    }
}
