/*
 * Holds the eight views of a group row in the chat-room list, each filled by the matching view
 * binding, and takes click and long-click events for the row.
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

public class ChatRoomListAdapter$GroupViewHolder extends RecyclerView.ViewHolder implements View.OnClickListener, View.OnLongClickListener {
    /**
     * Typed as a plain View, so its binding passes no class to check against.
     */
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

    protected ChatRoomListAdapter$GroupViewHolder() {
        super(null);
    }
}
