/*
 * Shows one group room as a list row. bind displays the topic with a tick drawable, hides the
 * online and status views, and loads the room avatar from the server address. The click handlers
 * look up the room in the ChatAdapter's items at getItemIndex().
 */
package com.bs.doostino.app.viewholder.room;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatTextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.bs.doostino.app.AppUtils;
import com.bs.doostino.app.model.GroupRoom;
import com.std.doostino.app.R;

import app.profile.ValueViewHolder;

import r7.ChatAdapter;

import app.images.ImageLoader;

public class GroupViewHolder extends ValueViewHolder<GroupRoom> {
    @BindView(R.id.root)
    View root;

    @BindView(R.id.imgAvatar)
    ImageView imgAvatar;

    @BindView(R.id.txtLastMessage)
    AppCompatTextView txtLastMessage;

    @BindView(R.id.txtStatus)
    TextView txtStatus;

    @BindView(R.id.txtUnread)
    TextView txtUnread;

    @BindView(R.id.txtName)
    TextView txtName;

    @BindView(R.id.deletedLayout)
    View deletedLayout;

    @BindView(R.id.imgDone)
    ImageView imgDone;

    @BindView(R.id.txtOnline)
    TextView txtOnline;

    @OnClick
    public void onRootClick(View view) {
        GroupRoom item = (GroupRoom) ((ChatAdapter) adapter).items.get(getItemIndex());
    }

    @OnClick
    public void imgAvatar() {
        GroupRoom item = (GroupRoom) ((ChatAdapter) adapter).items.get(getItemIndex());

    }

    protected GroupViewHolder() {
        super(null);
    }

    @Override
    public final void bind(Object arg) {
        GroupRoom item = (GroupRoom) arg;


        txtName.setText(item.getTopic());

        // The tick goes in the left slot only; a zero in the other three slots means no drawable
        // there.
        txtName.setCompoundDrawablesWithIntrinsicBounds(R.drawable.tick, 0, 0, 0);
        txtOnline.setVisibility(View.GONE);
        // The avatar URL is the server string resource followed by the room's avatar path. It is
        // requested at 50 dp, converted to pixels for this device.
        ImageLoader.loadAvatar(itemView.getContext().getResources().getString(R.string.server) + item.getAvatar(), imgAvatar, AppUtils.dpToPx(imgAvatar.getContext(), 50));
        txtStatus.setVisibility(View.GONE);

    }
}
