/*
 * Confirm action of the spam removal dialog. It removes the sender from SpamHelper's store and
 * from the activity's spamUsers, rebuilds the spam adapter, and reports a removal at the row
 * position captured when the dialog opened.
 */
package com.bs.doostino.app.activity.block;

import com.bs.doostino.app.helper.SpamHelper;
import com.bs.doostino.app.model.ChatHistory;

import app.dialogs.builder.DialogCallback;
import app.dialogs.builder.CallbackEvent;

public final class SpamRemoveConfirmListener implements DialogCallback
{
    public final SpamRemoveListener listener;
    public final ChatHistory.Sender sender;
    public final int position;

    public SpamRemoveConfirmListener(SpamRemoveListener listener, ChatHistory.Sender sender, int position) {
        this.listener = listener;
        this.sender = sender;
        this.position = position;
    }
    
    @Override
    public final void onClick(final CallbackEvent callbackEvent) {
        BlockActivity activity = listener.activity;
        ChatHistory.Sender sender = this.sender;
        SpamHelper.removeUser(activity, sender);
        BlockActivity activity1 = listener.activity;
        activity1.spamUsers.remove(sender);
        activity1.refreshSpamList();
        // The notification goes to the new adapter that refreshSpamList just created, whose list
        // already lacks the sender.
        activity1.spamAdapter.notifyItemRemoved(position);
    }
}
