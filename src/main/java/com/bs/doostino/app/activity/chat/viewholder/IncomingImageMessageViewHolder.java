/*
 * Binds an incoming image message into a chatkit row. It picks the bubble background from the
 * sender, shows the date and fills the reply preview. It wires taps on the image, the menu button
 * and the avatar to the ChatMessageCallbacks received as the payload. It shows a block icon when
 * the message's user is restricted or inactive. getPadding and getWidth give sizes to the
 * ItemBinder host, and the padding depends on whether the stored profile is an admin.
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
import app.chat.ui2.MessageOptionsClickListener;
import app.chat.ui2.OpenChatClickListener;
import app.images.ItemBinderHost;
import app.images.ItemEventHost;
import com.std.doostino.app.R;
import com.stfalcon.chatkit.messages.MessageHolders;

import app.util.DateFormatter;

import app.chat.ui2.ChatMessageCallbacks;

import replies.ReplyBinder;

import app.chat.ui2.ImageActionClickListener;

public class IncomingImageMessageViewHolder
        extends MessageHolders.IncomingImageMessageViewHolder<ChatHistory> implements ItemEventHost.ItemEventListener, ItemBinderHost.ItemBinder {

    public final View layout;
    public final TextView dateText;
    public final ImageView image;
    public final ImageView menuButton;
    public final View replyLayout;
    public final ImageView blockIcon;

    public static final int DEFAULT_VALUE = 0;

    /**
     * Views are looked up once per holder. The payload is kept by the superclass and cast at bind
     * time, so for this holder it must be a ChatMessageCallbacks.
     */
    public IncomingImageMessageViewHolder(
            View itemView, Object payload) {
        super(itemView, payload);
        layout = itemView.findViewById(R.id.layout);
        dateText = (TextView) itemView.findViewById(R.id.txtDate);
        image = (ImageView) itemView.findViewById(R.id.image);
        replyLayout = itemView.findViewById(R.id.replyLayout);
        menuButton = (ImageView) itemView.findViewById(R.id.imgMenu);
        blockIcon = itemView.findViewById(R.id.imgBlock);
    }

    @Override
    public void onBind(ChatHistory message) {
        super.onBind(message);
        // An empty setting turns off the support bubble, because no sender id can equal it.
        String supportId = myApplication.Companion.getSettingValue("support_chat_user_id");
        int res = R.drawable.chat_left_balloon;
        if (!supportId.isEmpty() && message.getSender().getId().equals(supportId))
            res = R.drawable.chat_left_balloon_support;
        // The VIP check runs after the support check, so a VIP support sender gets the VIP bubble.
        if (message.getSender().isVip())
            res = R.drawable.chat_left_balloon_for_vip;
        layout.setBackgroundResource(res);
        dateText.setText(DateFormatter.format(dateText.getContext(),message.getRegDate()));

        Reply reply = message.getReply();
        // A new ReplyBinder is built on every bind with the inherited imageLoader, and it fills
        // the reply preview inside itemView.
        ReplyBinder replyBinder = new ReplyBinder(reply, this.itemView, imageLoader);
        replyBinder.bind();


        // A payload of any other type makes this cast throw a ClassCastException while binding.
        ChatMessageCallbacks callback = (ChatMessageCallbacks) payload;
        image.setOnClickListener(new ImageActionClickListener(callback, 0, message));

        menuButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // The popup is built on each tap, not on each bind. Only its itemReport entry is
                // wired here, to a listener that also receives the dialog.
                ChatDialog dialog = new ChatDialog();
                dialog.setLayout(itemView.getContext(), R.layout.view_message_popup);
                dialog.animationStyle = R.style.RightTopPopAnim;
                dialog.focusable=true;
                dialog.build();
                View itemReply = dialog.findViewById(R.id.itemReport);
                itemReply.setOnClickListener(new MessageOptionsClickListener(dialog, callback, message));
                dialog.showAt(menuButton, 2, 4);
            }
        });

        // userAvatar comes from the chatkit holder; a tap opens a chat through the same callbacks.
        userAvatar.setOnClickListener(new OpenChatClickListener(callback, message));

        int blockImage;

        // The icon for an active user is only ever seen when that user is restricted, since the
        // check below hides it otherwise.
        if (message.getUser().isActive())
            blockImage = R.drawable.baseline_do_disturb_on_red_900_24dp;
        else
            blockImage = R.drawable.baseline_disabled_by_default_red_900_24dp;

        blockIcon.setImageResource(blockImage);

        // Example: active and unrestricted gives GONE; inactive gives VISIBLE whatever the
        // restrict flag is.
        if (message.getUser().isRestrict() || !message.getUser().isActive())
            blockIcon.setVisibility(View.VISIBLE);
        else
            blockIcon.setVisibility(View.GONE);

    }


    @Override
    public int getPadding() {
        // Read from PreferenceStore on every call: 32 for an admin profile, otherwise 0.
        return PreferenceStore.getProfile(myApplication.appContext).isAdmin() ? 32 : 0;
    }

    @Override
    public int getWidth() {
        return 32;
    }

}
