/*
 * Fills one chat-list row from a ChatRoom. A room that is not a group and has no members shows a
 * fixed label and no last message. A group shows its topic. Any other room takes its name, block
 * and verified badges, online state and avatar from its first member. The last-message text, its
 * seen icon, the time, unread and reply indicators are then set from the room's message and
 * counters.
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
import com.bs.doostino.app.model.ChatHistory;
import com.bs.doostino.app.model.ChatRoom;
import com.bs.doostino.app.model.Member;
import com.google.gson.Gson;
import com.std.doostino.app.R;

import image.ImageLoader;

import recycler.BindableViewHolder;

import time.TimeFormatter;

public class RoomViewHolder extends BindableViewHolder {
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
    @BindView(R.id.txtReplies)
    TextView txtReplies;
    @BindView(R.id.imgDone)
    ImageView imgDone;
    @BindView(R.id.imgBlock)
    ImageView imgBlock;
    @BindView(R.id.imgVerified)
    ImageView imgVerified;
    @BindView(R.id.deletedLayout)
    View deletedLayout;

    public RoomViewHolder(ViewGroup parent) {
        super(parent, R.layout.view_chat_room_list_row);
        ButterKnife.a(itemView, this);
    }

    @Override
    public final void bind(Object item) {
        // Any item that is not a ChatRoom throws a ClassCastException here.
        ChatRoom room = (ChatRoom) item;

        deletedLayout.setVisibility(room.isDeleted() ? View.VISIBLE : View.GONE);

        // Example: a room of type "private" with zero members takes this branch. A "group" room
        // with zero members takes the else branch and shows its topic. In this branch only the
        // name and last-message views are changed.
        if (room.getMembers().size() <= 0 && !room.getType().equals("group")) {
            txtName.setText("\u062d\u0630\u0641 \u0634\u062f\u0647");
            txtLastMessage.setVisibility(View.GONE);
        } else {
            // member stays null for groups, and the later online, block and avatar steps check for
            // null before reading it.
            Member member = null;
            if (room.getType().equals("group")) {
                txtName.setText(room.getTopic());
                txtName.setCompoundDrawablesWithIntrinsicBounds(R.drawable.tick, 0, 0, 0);
                imgBlock.setVisibility(View.GONE);
                imgVerified.setVisibility(View.GONE);
            } else {
                member = room.getMembers().get(0);

                txtName.setText(member.getName());
                txtName.setCompoundDrawablesWithIntrinsicBounds(0, 0, 0, 0);

                // Inactive members get the disabled icon, active members the do-disturb icon. The
                // icon is shown when the member is restricted or inactive; for example, an active
                // member who is restricted shows the do-disturb icon.
                imgBlock.setImageResource(member.isActive() ? R.drawable.baseline_do_disturb_on_red_900_24dp : R.drawable.baseline_disabled_by_default_red_900_24dp);
                imgBlock.setVisibility(member.isRestrict() || !member.isActive() ? View.VISIBLE : View.GONE);

                imgVerified.setVisibility(member.isVerified() || member.isGoldenStar() ? View.VISIBLE : View.GONE);

                // Golden star wins over the plain tick when both flags are set.
                imgVerified.setImageResource(member.isGoldenStar() ? R.drawable.golden : R.drawable.tick);

            }

            txtLastMessage.setVisibility(room.getMessage() != null ? View.VISIBLE : View.GONE);

            if (room.getMessage() != null) {
                imgDone.setImageResource(room.getMessage().isSeen() ? R.drawable.baseline_done_all_black_24dp : R.drawable.baseline_done_white_24dp);
                imgDone.setVisibility(View.VISIBLE);

                // A String payload is shown as it is. Anything else is turned into JSON and read
                // back as a MessageType, and a type containing "image" picks the first fixed label
                // while every other type picks the second.
                if (room.getMessage().getMessage() instanceof String) {
                    txtLastMessage.setText(room.getMessage() != null ? room.getMessage().getMessage().toString() : "");
                } else {
                    Gson gson = new Gson();
                    ChatHistory.MessageType message = gson.fromJson(gson.toJson(room.getMessage().getMessage()), ChatHistory.MessageType.class);
                    txtLastMessage.setText(message.getType().contains("image") ? "[ \u062a\u0635\u0648\u06cc\u0631 ]" : "[ \u067e\u06cc\u0627\u0645 \u0635\u0648\u062a\u06cc ]");
                }

                // The time comes from the message's registration date, formatted by TimeFormatter
                // for this context.
                txtStatus.setText(TimeFormatter.format(txtStatus.getContext(), room.getMessage().getRegDate()));
            } else {
                txtStatus.setText("");
                imgDone.setVisibility(View.GONE);
            }
            // Group rows hide the status view even though its text was set above.
            txtStatus.setVisibility(room.getType().equals("group") ? View.GONE : View.VISIBLE);

            // The unread count is formatted by AppUtils.formatCount and shown only when it is
            // above zero.
            txtUnread.setText(AppUtils.formatCount(room.getUnreadCount()));
            txtUnread.setVisibility(room.getUnreadCount() > 0 ? View.VISIBLE : View.GONE);

            // Only the visibility of the replies view is set here; its text comes from the layout.
            txtReplies.setVisibility(room.getReplies() > 0 ? View.VISIBLE : View.GONE);

            // Online status only applies to a member row. Group rows always hide it.
            txtOnline.setVisibility(member != null && member.getOnline().isStatus() ? View.VISIBLE : View.GONE);

            // A blocked member gets the block icon at the end of the status text. Otherwise the
            // end drawable is cleared, so a recycled row does not keep an old icon.
            if (member != null && member.getBlocked().isStatus()) {
                String[] date = member.getBlocked().getRegDate().split(" ");
                txtStatus.setCompoundDrawablesWithIntrinsicBounds(0, 0, R.drawable.baseline_block_white_24dp, 0);
            } else {
                String[] date = room.getRegDate().split(" ");
                txtStatus.setCompoundDrawablesWithIntrinsicBounds(0, 0, 0, 0);
            }

            // Only private rooms with a member use the member avatar loader. Every other case
            // loads the room avatar URL with a 50 dp value converted to pixels.
            if (member != null && room.getType().equals("private")) {
                AppUtils.loadAvatar(imgAvatar, member, null);
            } else {
                String url = imgAvatar.getContext().getResources().getString(R.string.server) + room.getAvatar();
                ImageLoader.load(url, imgAvatar, AppUtils.dpToPx(imgAvatar.getContext(), 50));
            }
        }
    }
}
