/*
 * Fills one chat-list row for a GroupRoom, using the same row layout as the other room lists. The
 * name shows the topic with a tick drawable at its start. The online and status views are hidden,
 * and the avatar is loaded from the server URL plus the room's avatar path. The last message,
 * unread count, done icon and deleted overlay are bound but left untouched by bind.
 */
package com.bs.doostino.app.activity.main.viewholder;

import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatTextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.bs.doostino.app.AppUtils;
import com.bs.doostino.app.model.GroupRoom;
import com.std.doostino.app.R;

import app.images.ImageLoader;

import recycler.BindableViewHolder;

public class GroupViewHolder extends BindableViewHolder {
    @BindView(R.id.txtName)
    TextView txtName;
    @BindView(R.id.txtStatus)
    TextView txtStatus;
    @BindView(R.id.txtLastMessage)
    AppCompatTextView txtLastMessage;
    @BindView(R.id.imgAvatar)
    ImageView imgAvatar;
    @BindView(R.id.txtOnline)
    TextView txtOnline;
    @BindView(R.id.txtUnread)
    TextView txtUnread;
    @BindView(R.id.imgDone)
    ImageView imgDone;
    @BindView(R.id.root)
    View root;
    @BindView(R.id.deletedLayout)
    View deletedLayout;

    public GroupViewHolder(ViewGroup parent) {
        super(parent, R.layout.view_chat_room_list_row);
        ButterKnife.bind(this, itemView);
    }

    @Override
    public final void bind(Object item) {
        GroupRoom room = (GroupRoom) item;
        txtName.setText(room.getTopic());
        // Only the start drawable is set; the zeros leave the other three sides empty.
        txtName.setCompoundDrawablesWithIntrinsicBounds(R.drawable.tick, 0, 0, 0);
        String url = imgAvatar.getContext().getResources().getString(R.string.server) + room.getAvatar();
        txtOnline.setVisibility(View.GONE);
        // The corner value is 8 dp, converted to pixels for the current display density before it
        // is passed to the loader.
        ImageLoader.loadAvatar(url, imgAvatar, AppUtils.dpToPx(imgAvatar.getContext(), 8));
        txtStatus.setVisibility(View.GONE);
    }
}
