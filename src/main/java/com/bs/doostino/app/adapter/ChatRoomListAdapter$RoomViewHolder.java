/*
 * Holds the eight views of a room row in the chat-room list, the same set as the group row, filled
 * by the matching view binding; it also takes row clicks and long clicks.
 */
package com.bs.doostino.app.adapter;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.OnClick;

import com.std.doostino.app.R;

public class ChatRoomListAdapter$RoomViewHolder extends RecyclerView.ViewHolder implements View.OnClickListener, View.OnLongClickListener {
    @BindView(R.id.deletedLayout) View deletedLayout;
    @BindView(R.id.txtName) TextView txtName;
    @BindView(R.id.txtStatus) TextView txtStatus;
    @BindView(R.id.txtLastMessage) AppCompatTextView txtLastMessage;
    @BindView(R.id.imgAvatar) ImageView imgAvatar;
    @BindView(R.id.txtOnline) TextView txtOnline;
    @BindView(R.id.txtUnread) TextView txtUnread;
    @BindView(R.id.imgDone) ImageView imgDone;

    @OnClick
    public void imgAvatar() {
        throw null;
    }

    @Override
    public final void onClick(View view) {
        throw null;
    }

    @Override
    public final boolean onLongClick(View view) {
        throw null;
    }

    protected ChatRoomListAdapter$RoomViewHolder() {
        super(null);
    }
}
