/*
 * Binds an incoming text message. It uses the same bubble rules as the other incoming holders and
 * hides the menu button for messages from the configured support user. It fills the date and the
 * reply preview, and it shows the block icon for restricted or inactive users. The payload is a
 * PresenterHolder that the listeners share. An avatar tap goes to MultiActionClickListener. A menu
 * tap builds a popup with reply, spam and admin-only detail entries. A tap on the reply preview
 * goes to ReplyClickListener.
 */
package com.bs.doostino.app.activity.chat.viewholder;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import app.dialogs.ChatDialog;

import com.bs.doostino.app.model.ChatHistory;
import com.bs.doostino.app.model.Reply;
import com.bs.doostino.app.myApplication;
import com.bs.doostino.app.PreferenceStore;
import app.chat.ui.UserClickCallback;
import app.chat.ui2.MultiActionClickListener;
import app.images.ItemBinderHost;
import app.images.ItemEventHost;
import com.std.doostino.app.R;
import com.stfalcon.chatkit.messages.MessageHolders;

import app.util.DateFormatter;

import replies.ReplyBinder;

public class IncomingTextMessageViewHolder
        extends MessageHolders.IncomingTextMessageViewHolder<ChatHistory>
        implements ItemEventHost.ItemEventListener, ItemBinderHost.ItemBinder {

    public final ImageView menuButton;
    public final ImageView blockIcon;
    public final View layout;
    public final TextView dateText;
    public final View replyLayout;

    public static final int DEFAULT_VALUE = 0;

    public IncomingTextMessageViewHolder(
            View itemView, Object payload) {
        super(itemView, payload);
        layout = itemView.findViewById(R.id.layout);
        dateText = (TextView) itemView.findViewById(R.id.txtDate);
        menuButton = (ImageView) itemView.findViewById(R.id.imgMenu);
        replyLayout = itemView.findViewById(R.id.replyLayout);
        blockIcon = itemView.findViewById(R.id.imgBlock);
    }

    @Override
    public void onBind(ChatHistory message) {
        super.onBind(message);

        String supportId = myApplication.Companion.getSettingValue("support_chat_user_id");
        int res = R.drawable.chat_left_balloon;
        if (!supportId.isEmpty() && message.getSender().getId().equals(supportId))
            res = R.drawable.chat_left_balloon_support;
        if (message.getSender().isVip())
            res = R.drawable.chat_left_balloon_for_vip;
        layout.setBackgroundResource(res);

        // This uses the same test as the support bubble, so support messages get no popup menu.
        if(!supportId.isEmpty() && message.getSender().getId().equals(supportId))
            menuButton.setVisibility(View.GONE);
        else
            menuButton.setVisibility(View.VISIBLE);

        dateText.setText(DateFormatter.format(dateText.getContext(),message.getRegDate() ));


        Reply reply = message.getReply();
        ReplyBinder replyBinder = new ReplyBinder(reply, this.itemView, imageLoader);
        replyBinder.bind();

        // Exceptions thrown while choosing the icon are ignored, so the view keeps whatever image
        // it had before.
        try {
            if(message.getUser().isActive())
                blockIcon.setImageResource(R.drawable.baseline_do_disturb_on_red_900_24dp);
            else
                blockIcon.setImageResource(R.drawable.baseline_disabled_by_default_red_900_24dp);
        }catch (Exception ignored){
        }
        if(message.getUser().isRestrict() || !message.getUser().isActive())
            blockIcon.setVisibility(View.VISIBLE);
        else
            blockIcon.setVisibility(View.GONE);

            // The payload must be a PresenterHolder; its presenter is read only when a listener
            // fires.
            PresenterHolder presenter = (PresenterHolder) this.payload;
        String supportUserId = myApplication.Companion.getSettingValue("support_chat_user_id");
        // DEFAULT_VALUE, which is 0, is passed as the listener's int argument.
        userAvatar.setOnClickListener(new MultiActionClickListener(presenter,DEFAULT_VALUE,message));

        menuButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                ChatDialog dialog = new ChatDialog();
                dialog.setLayout(itemView.getContext(), R.layout.view_message_popup);
                dialog.animationStyle = R.style.RightTopPopAnim;
                dialog.focusable=true;
                dialog.build();
                View itemReply = dialog.findViewById(R.id.itemReport);
                // The dialog form of ReplyClickListener dismisses the popup and hands the message
                // to ChatActivity.handleMessage.
                itemReply.setOnClickListener(new ReplyClickListener(dialog, presenter, message));
                View itemSpam = dialog.findViewById(R.id.itemSpam);
                itemSpam.setOnClickListener(new SpamClickListener(dialog, presenter, message));
                View item = dialog.findViewById(R.id.itemAdminCheck);
                // The admin-check entry is shown only for an admin profile, but its listener is
                // set in every case.
                item.setVisibility(PreferenceStore.getProfile(myApplication.appContext).isAdmin() ? View.VISIBLE : View.GONE);
                item.setOnClickListener(new MessageDetailClickListener(dialog, presenter, message));
                dialog.showAt(menuButton, 2, 4);
            }
        });


        // The preview form scrolls to the quoted message. A tap reads reply.getMessageId(), so it
        // needs a non-null reply.
        ReplyClickListener replyClickListener = new ReplyClickListener(presenter, reply);
        replyLayout.setOnClickListener(replyClickListener);

    }



    @Override
    public int getPadding() {
        // 16 for an admin profile, otherwise 0; read on every call.
        return PreferenceStore.getProfile(myApplication.appContext).isAdmin() ? 16 : 0;
    }

    @Override
    public int getWidth() {
        return 32;
    }

    /**
     * A mutable holder used as the payload. Listeners read its presenter when tapped, so the field
     * can be set after binding.
     */
    public static final class PresenterHolder {
        public UserClickCallback presenter;
    }

    public interface MessageCallback {
        void onItemSelected(messages.MessageAuthor item);
    }

}
