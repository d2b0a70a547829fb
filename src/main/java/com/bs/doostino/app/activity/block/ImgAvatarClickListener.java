package com.bs.doostino.app.activity.block;

import android.view.View;

/**
 * Forwards avatar clicks to ViewHolder.imgAvatar. The row view binding registers it.
 */
public final class ImgAvatarClickListener extends m4.b_2
{
    public final BlockListAdapter.ViewHolder holder;
    
    public ImgAvatarClickListener(final BlockListAdapter.ViewHolder holder) {
        this.holder = holder;
    }
    
    @Override
    public final void a(final View view) {
        holder.imgAvatar();
    }
}
