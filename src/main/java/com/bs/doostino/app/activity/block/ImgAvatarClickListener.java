/*
 * Debounced click listener for a row's avatar that filters rapid repeat taps and forwards each
 * accepted click to the holder's imgAvatar handler.
 */
package com.bs.doostino.app.activity.block;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

public final class ImgAvatarClickListener extends DebouncingOnClickListener
{
    public final BlockListAdapter.ViewHolder holder;
    
    public ImgAvatarClickListener(final BlockListAdapter.ViewHolder holder) {
        this.holder = holder;
    }
    
    @Override
    public final void doClick(final View view) {
        holder.imgAvatar();
    }
}
