/*
 * Routes a long press on a user card's name to the holder's nameLongClick method with the pressed
 * view.
 */
package com.bs.doostino.app.adapter;

import android.view.View;

public final class SearchListAdapter$UserViewHolder_ViewBinding$NameLongClickListener implements View.OnLongClickListener {
    public final SearchListAdapter.UserViewHolder holder;

    public SearchListAdapter$UserViewHolder_ViewBinding$NameLongClickListener(SearchListAdapter.UserViewHolder holder) {
        this.holder = holder;
    }

    @Override
    public final boolean onLongClick(View view) {
        holder.nameLongClick(view);
        // Returning true marks the press as consumed, so no ordinary click follows it.
        return true;
    }

}
