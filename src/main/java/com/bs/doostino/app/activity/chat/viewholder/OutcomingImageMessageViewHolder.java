/*
 * Binds an image message sent by the current user. It shows a seen or sent tick, the date and the
 * reply preview, and it sends image taps to the ChatMessageCallbacks payload. onBind also sets
 * adminFlag, which getPadding reads, so the padding follows the message bound last.
 */
package com.bs.doostino.app.activity.chat.viewholder;

import android.util.Pair;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.bs.doostino.app.model.ChatHistory;
import com.bs.doostino.app.model.Reply;
import com.bs.doostino.app.myApplication;
import com.bs.doostino.app.PreferenceStore;
import app.chat.ui2.ImageActionClickListener;
import app.images.ItemBinderHost;
import app.images.ItemEventHost;
import com.std.doostino.app.R;
import com.stfalcon.chatkit.messages.MessageHolders;

import java.util.Calendar;
import java.util.Date;

import app.util.DateFormatter;

import app.chat.ui2.ChatMessageCallbacks;

import replies.ReplyBinder;

public class OutcomingImageMessageViewHolder
        extends MessageHolders.OutcomingImageMessageViewHolder<ChatHistory>
        implements ItemEventHost.ItemEventListener, ItemBinderHost.ItemBinder {

    /**
     * True when the bound message is less than an hour old or the profile is an admin.
     */
    public boolean adminFlag = false;

    public static final int DEFAULT_VALUE = 0;

    public OutcomingImageMessageViewHolder(View view, Object payload) {
        super(view, payload);
        dateText = (TextView) view.findViewById(R.id.txtDate);
        TextView txtReply = (TextView) view.findViewById(R.id.txtReply);
        replyLayout = view.findViewById(R.id.replyLayout);
        ImageView imgThumbReply = (ImageView) view.findViewById(R.id.imgThumbReply);
        doneIcon = (ImageView) view.findViewById(R.id.imgDone);
    }

    public final TextView dateText;
    public final View replyLayout;
    public final ImageView doneIcon;

    @Override
    public final Object getPayloadForImageLoader(ChatHistory message) {
        // Every message gives the image loader the same 100 by 100 pair. The method is final, so
        // subclasses keep it.
        return new Pair<>(100, 100);
    }

    @Override
    public void onBind(ChatHistory message) {
        super.onBind(message);

        // Double tick when seen, single tick otherwise.
        int doneImage = message.isSeen() ? R.drawable.baseline_done_all_black_24dp : R.drawable.baseline_done_white_24dp;
        doneIcon.setImageResource(doneImage);

        dateText.setText(DateFormatter.format(dateText.getContext(),message.getRegDate()));

        Reply reply = message.getReply();
        ReplyBinder replyBinder = new ReplyBinder(reply, this.itemView, imageLoader);
        replyBinder.bind();


        // The payload must be a ChatMessageCallbacks, and DEFAULT_VALUE, which is 0, is passed as
        // the int argument.
        image.setOnClickListener(new ImageActionClickListener((ChatMessageCallbacks) payload, DEFAULT_VALUE,message));

        // The cutoff is now minus one hour. Example: at 14:30 the cutoff is 13:30, so a message
        // made at 13:45 sets the flag and one made at 13:00 does not, unless the profile is an
        // admin. after is strict.
        Calendar calendar = Calendar.getInstance();
        calendar.add(Calendar.HOUR_OF_DAY, -1);
        Date date = calendar.getTime();
        adminFlag  = message.getCreatedAt().after(date) || PreferenceStore.getProfile(myApplication.appContext).isAdmin();
    }


    @Override
    public int getPadding() {
        // 32 while adminFlag holds, otherwise 0.
        return adminFlag ? 32 : 0;
    }

    @Override
    public int getWidth() {
        return 16;
    }
}
