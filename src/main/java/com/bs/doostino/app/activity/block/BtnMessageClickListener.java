package com.bs.doostino.app.activity.block;

import android.view.View;

/**
 * Forwards message-button clicks to ViewHolder.btnMessage. The row view binding registers it.
 */
public final class BtnMessageClickListener extends m4.b_2
{
    public final BlockListAdapter.ViewHolder holder;
    
    public BtnMessageClickListener(final BlockListAdapter.ViewHolder holder) {
       this.holder = holder;
    }
    
    @Override
    public final void a(final View view) {
       holder.btnMessage();
    }
}
