/*
 * Forwards root clicks to UserVisitViewHolder.onRootClick through ButterKnife's
 * DebouncingOnClickListener. Its onClick drops a repeat click that arrives before the next frame
 * and otherwise calls doClick.
 */
package com.bs.doostino.app.viewholder.user;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

public final class UserVisitRootClickListener extends DebouncingOnClickListener {
    public final UserVisitViewHolder holder;

    public UserVisitRootClickListener(UserVisitViewHolder holder) {
        this.holder = holder;
    }

    @Override
    public final void doClick(View view) {
        holder.onRootClick(view);
    }
}
