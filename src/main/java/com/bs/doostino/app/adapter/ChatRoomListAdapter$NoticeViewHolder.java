package com.bs.doostino.app.adapter;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

/**
 * Holder for a notice row; it takes plain clicks only, with no long click and no avatar handler.
 */
class ChatRoomListAdapter$NoticeViewHolder extends RecyclerView.ViewHolder implements View.OnClickListener {
    /**
     * Filled by ChatRoomListAdapter$NoticeViewHolder_ViewBinding; each field needs a view with the
     * same id in the row layout.
     */
    @BindView TextView txtName;
    @BindView TextView txtStatus;
    @BindView AppCompatTextView txtLastMessage;
    @BindView ImageView imgAvatar;

    @Override
    public final void onClick(View view) {
        throw null;
    }

    protected ChatRoomListAdapter$NoticeViewHolder() {
        super(null);
    }
}
