/*
 * Click handler keyed by an integer type code. Only code 0 acts: it casts the target to
 * ActionHolder and the data to ChatHistory, then passes the message's user to the holder's
 * MessageCallback. Other codes, a null holder or a null callback do nothing.
 */
package app.chat.ui2;

import android.view.View;

import com.bs.doostino.app.activity.chat.viewholder.IncomingTextMessageViewHolder;
import com.bs.doostino.app.model.ChatHistory;


import app.chat.ui2.ActionHolder;


public final class VoiceActionClickListener implements View.OnClickListener {
    public final int type;
    public final Object target;
    public final Object data;

    public VoiceActionClickListener(Object target, int type, Object data) {
        this.type = type;
        this.target = target;
        this.data = data;
    }

    @Override
    public void onClick(View v) {
        switch (type) {
            case 0: {
                ActionHolder holder = (ActionHolder) target;
                ChatHistory model = (ChatHistory) data;
                if (holder != null) {
                    IncomingTextMessageViewHolder.MessageCallback callback = holder.callback;
                    if (callback != null) {
                        callback.onItemSelected(model.getUser());
                    }
                }
                break;
            }
        }
    }
}
