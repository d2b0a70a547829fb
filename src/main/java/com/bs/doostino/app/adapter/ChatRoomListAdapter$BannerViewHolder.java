/*
 * Keeps the banner view of a chat-room list row, bound by the id standardBanner as a plain View.
 */
package com.bs.doostino.app.adapter;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import com.std.doostino.app.R;

class ChatRoomListAdapter$BannerViewHolder extends RecyclerView.ViewHolder {
    @BindView(R.id.standardBanner) View adView;

    protected ChatRoomListAdapter$BannerViewHolder() {
        super(null);
    }
}
