/*
 * Routes a debounced click on a user card's avatar to the holder's imgAvatar method with the
 * clicked view. The holder is fixed when the listener is built.
 */
package com.bs.doostino.app.adapter;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

public final class SearchListAdapter$UserViewHolder_ViewBinding$AvatarClickListener extends DebouncingOnClickListener {
    public final SearchListAdapter.UserViewHolder holder;

    public SearchListAdapter$UserViewHolder_ViewBinding$AvatarClickListener(SearchListAdapter.UserViewHolder holder) {
        this.holder = holder;
    }

    @Override
    public final void doClick(View view) {
        holder.imgAvatar(view);
    }

}
