/*
 * Holds the name, status, last-message and avatar views of a notice row in the chat-room list,
 * filled by the matching view binding; unlike room and group rows it registers no long-click or
 * avatar handler.
 */
package com.bs.doostino.app.adapter;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import com.std.doostino.app.R;

class ChatRoomListAdapter$NoticeViewHolder extends RecyclerView.ViewHolder implements View.OnClickListener {
    @BindView(R.id.txtName) TextView txtName;
    @BindView(R.id.txtStatus) TextView txtStatus;
    @BindView(R.id.txtLastMessage) AppCompatTextView txtLastMessage;
    @BindView(R.id.imgAvatar) ImageView imgAvatar;

    @Override
    public final void onClick(View view) {
        throw null;
    }

    protected ChatRoomListAdapter$NoticeViewHolder() {
        super(null);
    }
}
