/*
 * Routes a long press on a user card's avatar to the holder's imgAvatarLongClick method with the
 * pressed view.
 */
package com.bs.doostino.app.adapter;

import android.view.View;

public final class SearchListAdapter$UserViewHolder_ViewBinding$AvatarLongClickListener implements View.OnLongClickListener {
    public final SearchListAdapter.UserViewHolder holder;

    public SearchListAdapter$UserViewHolder_ViewBinding$AvatarLongClickListener(SearchListAdapter.UserViewHolder holder) {
        this.holder = holder;
    }

    @Override
    public final boolean onLongClick(View view) {
        holder.imgAvatarLongClick(view);
        // Returning true marks the long press as consumed, so Android does not also run a click
        // when the finger lifts.
        return true;
    }

}
