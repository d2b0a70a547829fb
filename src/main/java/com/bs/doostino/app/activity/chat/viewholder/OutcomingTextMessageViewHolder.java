/*
 * Binds a text message sent by the current user. It shows a pending, sent or seen icon, the date
 * and the reply preview, and it sets adminFlag, which getPadding reads afterwards. The flag holds
 * for messages under an hour old or when the stored profile is an admin, so the padding follows
 * the message bound last.
 */
package com.bs.doostino.app.activity.chat.viewholder;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.bs.doostino.app.model.ChatHistory;
import com.bs.doostino.app.model.Reply;
import com.bs.doostino.app.myApplication;
import com.bs.doostino.app.PreferenceStore;
import app.images.ItemBinderHost;
import app.images.ItemEventHost;
import com.std.doostino.app.R;
import com.stfalcon.chatkit.messages.MessageHolders;

import java.util.Calendar;
import java.util.Date;

import app.util.DateFormatter;

import replies.ReplyBinder;

public class OutcomingTextMessageViewHolder
        extends MessageHolders.OutcomingTextMessageViewHolder<ChatHistory>
        implements ItemEventHost.ItemEventListener, ItemBinderHost.ItemBinder {

    public final TextView dateText;
    public final View replyLayout;
    public final ImageView doneIcon;
    public boolean adminFlag = false;


    public OutcomingTextMessageViewHolder(View view, Object payload) {
        super(view, payload);
        dateText = (TextView) view.findViewById(R.id.txtDate);
        TextView txtReply = (TextView) view.findViewById(R.id.txtReply);
        replyLayout = view.findViewById(R.id.replyLayout);
        ImageView imgThumbReply = (ImageView) view.findViewById(R.id.imgThumbReply);
        doneIcon = (ImageView) view.findViewById(R.id.imgDone);
    }


    @Override
    public void onBind(ChatHistory message) {
        super.onBind(message);
        int doneImage;

        // A message without an id gets the timer icon; with an id it gets a double tick when seen
        // and a single tick otherwise.
        if(message.getId() == null)
            doneImage = R.drawable.baseline_av_timer_white_24dp;
        else
            doneImage = message.isSeen() ? R.drawable.baseline_done_all_black_24dp : R.drawable.baseline_done_white_24dp;

        doneIcon.setImageResource(doneImage);

        dateText.setText(DateFormatter.format(dateText.getContext(),message.getRegDate() ));

        Reply reply = message.getReply();
        ReplyBinder replyBinder = new ReplyBinder(reply, this.itemView, imageLoader);
        replyBinder.bind();

        // The cutoff is one hour before now. Example: at 09:10, a message created at 08:20 sets
        // the flag; one created at 08:05 sets it only for an admin.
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
