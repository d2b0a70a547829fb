/*
 * Item listener for the spam tab. A row tap opens a confirmation dialog whose confirm action is a
 * SpamRemoveConfirmListener carrying the sender and its position. An avatar tap requests that
 * user's profile and shows it through BlockProfileCallback on the same activity.
 */
package com.bs.doostino.app.activity.block;

import com.bs.doostino.app.AppUtils;
import com.bs.doostino.app.activity.spam.SpamListAdapter;
import com.bs.doostino.app.model.ChatHistory;
import com.std.doostino.app.R;

import app.network.ApiClient;

public final class SpamRemoveListener implements SpamListAdapter.SpamItemListener
{
    public final BlockActivity activity;

    public SpamRemoveListener(BlockActivity activity) {
        this.activity = activity;
    }
    
    @Override
    public final void onItemClick(final ChatHistory.Sender sender, final int n) {
        // Only the confirm button gets a callback; cancel has none, so dismissing the dialog
        // leaves the spam list unchanged.
        AppUtils.showMultiButtonDialog(activity,
                "\u062d\u0630\u0641 \u06a9\u0627\u0631\u0628\u0631 \u0627\u0632 \u0644\u06cc\u0633\u062a",
                activity.getString(R.string.cancel), null, "\u062d\u0630\u0641 \u06a9\u0646",
                sender.getName()
                + " \u0627\u0632 \u0644\u06cc\u0633\u062a \u0627\u0633\u067e\u0645\u0631\u0647\u0627 \u062e\u0627\u0631\u062c \u0628\u0634\u0647\u061f",
                null, new SpamRemoveConfirmListener(this, sender, n), null, null, R.drawable.dialog_warning, null);
    }

    @Override
    public final void onAvatarClick(String _id) {
        activity.getClass();
        ApiClient.getApiCalls(activity).profileUser(_id).enqueue(new BlockProfileCallback(activity));
    }
}
