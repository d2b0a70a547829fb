/*
 * Click handler for a message option. It dismisses the owning ChatDialog, then, when a
 * ChatMessageCallbacks holder is present, passes the message to ChatActivity.handleMessage
 * together with the activity held by the holder's ImageOpener.
 */
package app.chat.ui2;

import android.view.View;

import com.bs.doostino.app.activity.chat.ChatActivity;
import com.bs.doostino.app.model.ChatHistory;

import app.chat.ui.ImageOpener;

import app.dialogs.ChatDialog;

import app.chat.ui2.ChatMessageCallbacks;

public final class MessageOptionsClickListener implements View.OnClickListener {
    public final ChatDialog dialog;
    public final ChatMessageCallbacks holder;
    public final ChatHistory message;

    public MessageOptionsClickListener(ChatDialog dialog, ChatMessageCallbacks holder, ChatHistory message) {
        this.dialog = dialog;
        this.holder = holder;
        this.message = message;
    }

    @Override
    public void onClick(View v) {
        // Dismissal comes before the null check, so the dialog closes even when no holder was
        // given.
        dialog.dismiss();
        if (holder != null) {
            ImageOpener opener = holder.imageOpener;
            ChatActivity.handleMessage(opener.activity, message);
        }
    }
}
