/*
 * Shows one chat room as a list row. It chooses between a group row, a single-member row and a
 * deleted placeholder based on the room's type and member list. bind fills in the name, the
 * last-message preview, the seen tick, the date, the unread badge, the online and blocked
 * indicators, and a circular avatar. The click and long-click handlers fetch the room from the
 * ChatAdapter's items at getItemIndex(), and the long click consumes the event by returning true.
 */
package com.bs.doostino.app.viewholder.room;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatTextView;

import butterknife.BindView;
import butterknife.OnClick;
import butterknife.OnLongClick;

import com.bs.doostino.app.AppUtils;
import com.bs.doostino.app.model.ChatHistory;
import com.bs.doostino.app.model.ChatRoom;
import com.bs.doostino.app.model.Member;
import com.bumptech.glide.load.resource.bitmap.CircleCrop;
import com.bumptech.glide.request.RequestOptions;
import com.google.gson.Gson;
import com.std.doostino.app.R;

import app.profile.ValueViewHolder;

import me.DateFormatter;

import r7.ChatAdapter;

import app.images.ImageLoader;

public class RoomViewHolder extends ValueViewHolder<ChatRoom> {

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
        ChatRoom item = (ChatRoom) ((ChatAdapter) adapter).items.get(getItemIndex());
    }


    @OnClick
    public void imgAvatar() {
        ChatRoom item = (ChatRoom) ((ChatAdapter) adapter).items.get(getItemIndex());

    }

    protected RoomViewHolder() {
        super(null);
    }

    @OnLongClick
    public boolean onLongClick(View view) {
        ChatRoom item = (ChatRoom) ((ChatAdapter) adapter).items.get(getItemIndex());
        return true;
    }

    @Override
    public final void bind(Object arg) {
        ChatRoom item = (ChatRoom) arg;
        // deletedLayout is shown for deleted rooms whichever branch follows.
        deletedLayout.setVisibility(item.isDeleted() ? View.VISIBLE : View.GONE);
        Member member = null;
        // A room with no members that is not a group takes the else branch, which shows a fixed
        // label and hides the preview. A room with zero members and type "group" still shows its
        // topic.
        if (item.getMembers().size() > 0 || item.getType().equals("group")) {
            if (item.getType().equals("group")) {
                txtName.setText(item.getTopic());
                txtName.setCompoundDrawablesWithIntrinsicBounds(R.drawable.tick, 0, 0, 0);
            } else {
                // Only the first member is read, so later members never affect this row.
                member = (Member) item.getMembers().get(0);
                txtName.setText(member.getName());
                txtName.setCompoundDrawablesWithIntrinsicBounds(0, 0, 0, 0);
            }
            txtLastMessage.setVisibility(item.getMessage() != null ? View.VISIBLE : View.GONE);
            if (item.getMessage() != null) {
                imgDone.setImageResource(item.getMessage().isSeen() ? R.drawable.baseline_done_all_black_24dp : R.drawable.baseline_done_white_24dp);
                imgDone.setVisibility(View.VISIBLE);
                // A String payload is shown as text; any other payload is parsed into a
                // MessageType.
                if (item.getMessage().getMessage() instanceof String) {
                    txtLastMessage.setText(item.getMessage() != null ? item.getMessage().getMessage().toString() : "");
                } else {
                    Gson gson = new Gson();
                    ChatHistory.MessageType messageType = gson.fromJson(gson.toJson(item.getMessage().getMessage()), ChatHistory.MessageType.class);
                    // A payload type containing "image" gets one fixed label, and every other type
                    // gets a second fixed label.
                    txtLastMessage.setText(messageType.getType().contains("image") ? "[ \u062a\u0635\u0648\u06cc\u0631 ]" : "[ \u067e\u06cc\u0627\u0645 \u0635\u0648\u062a\u06cc ]");
                }
                txtStatus.setText(DateFormatter.format(itemView.getContext(), item.getMessage().getRegDate()));
            } else {

                txtStatus.setText("");
                imgDone.setVisibility(View.GONE);
            }
            // Group rows hide the status text even when it was just set from the last message.
            txtStatus.setVisibility(item.getType().equals("group") ? View.GONE : View.VISIBLE);
            txtUnread.setText(AppUtils.formatNumber(item.getUnreadCount()));
            // For example, an unread count of 3 shows the formatted 3, and a count of 0 hides the
            // badge.
            txtUnread.setVisibility(item.getUnreadCount() > 0 ? View.VISIBLE : View.GONE);
            // member is null for group rooms, so the online step and the member-avatar steps apply
            // only to single-member rows.
            if (member != null) {
                txtOnline.setVisibility(member.getOnline().isStatus() ? View.VISIBLE : View.GONE);
            }
            // A blocked member adds a block icon to the right of the status text; otherwise the
            // right drawable is cleared.
            if (member != null && member.getBlocked().isStatus()) {
                member.getBlocked().getRegDate().split(" ");
                txtStatus.setCompoundDrawablesWithIntrinsicBounds(0, 0, R.drawable.baseline_block_white_24dp, 0);
            } else {
                item.getRegDate().split(" ");
                txtStatus.setCompoundDrawablesWithIntrinsicBounds(0, 0, 0, 0);
            }
            if (member != null) {
                // Without a picture path the avatar falls back to a gender drawable: "male" picks
                // ic_male, and any other value picks ic_female.
                if (member.getPicture() == null) {
                    ImageLoader.loadWithOptions(member.getGender().equals("male") ? R.drawable.ic_male : R.drawable.ic_female, imgAvatar, RequestOptions.bitmapTransform(new CircleCrop()));
                } else {
                    ImageLoader.loadWithOptions(itemView.getContext().getResources().getString(R.string.server) + member.getPicture(), imgAvatar, RequestOptions.bitmapTransform(new CircleCrop()));
                }
            } else {
                // Group rooms load the room avatar from the server string plus the room's avatar
                // path, cropped to a circle like the member images.
                ImageLoader.loadWithOptions(itemView.getContext().getResources().getString(R.string.server) + item.getAvatar(), imgAvatar, RequestOptions.bitmapTransform(new CircleCrop()));
            }
        } else {
            txtName.setText("\u062d\u0630\u0641 \u0634\u062f\u0647");
            txtLastMessage.setVisibility(View.GONE);
        }
    }
}
