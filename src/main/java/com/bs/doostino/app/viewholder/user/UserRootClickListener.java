/*
 * Forwards a click on a user row's root view to UserViewHolder.onRootClick, passing the clicked
 * view along.
 */
package com.bs.doostino.app.viewholder.user;

import android.view.View;

import bindings.ButtonClickListener;

public final class UserRootClickListener extends ButtonClickListener {
    public final UserViewHolder holder;

    public UserRootClickListener(UserViewHolder holder) {
        this.holder = holder;
    }

    @Override
    public final void doClick(View view) {
        holder.onRootClick(view);
    }
}
