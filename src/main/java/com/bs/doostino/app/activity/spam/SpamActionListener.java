/*
 * Reacts to taps in the spam list. A row tap asks for confirmation and then removes that sender,
 * and an avatar tap requests the user's profile from the server, whose reply ProfileFetchCallback
 * handles.
 */
package com.bs.doostino.app.activity.spam;

import com.bs.doostino.app.AppUtils;
import com.bs.doostino.app.helper.SpamHelper;
import com.bs.doostino.app.model.ChatHistory;
import com.std.doostino.app.R;

import app.dialogs.builder.DialogCallback;

import app.dialogs.builder.CallbackEvent;

import app.network.ApiClient;

public final class SpamActionListener implements SpamListAdapter.SpamItemListener {
	public final SpamActivity activity;

	public SpamActionListener(SpamActivity spamActivity) {
		this.activity = spamActivity;
	}

	@Override // com.bs.doostino.app.activity.spam.SpamListAdapter.SpamItemListener
	public final void onItemClick(final ChatHistory.Sender sender, final int i) {
		final SpamActivity spamActivity = this.activity;
		// Only the confirm button has a callback, so cancelling or dismissing leaves storage and
		// the list untouched.
		AppUtils.showMultiButtonDialog(spamActivity, "حذف کاربر از لیست", spamActivity.getString(R.string.cancel), null, "حذف کن", sender.getName() + " از لیست اسپمرها خارج بشه؟", null, new DialogCallback() {
			@Override // app.dialogs.builder.DialogCallback
			public final void onClick(CallbackEvent callbackEvent) {
				ChatHistory.Sender sender2 = sender;
				// The sender leaves SpamHelper storage first, then the activity's senders list
				// that the adapter also reads. refreshList then notifies the adapter and updates
				// the empty view, and notifyItemRemoved uses the position captured at tap time.
				SpamHelper.removeUser(spamActivity, sender2);
				spamActivity.senders.remove(sender2);
				spamActivity.refreshList();
				spamActivity.spamAdapter.notifyItemRemoved(i);
			}
		}, null, null, R.drawable.dialog_warning, null);
	}

	@Override // com.bs.doostino.app.activity.spam.SpamListAdapter.SpamItemListener
	public final void onAvatarClick(String str) {
		SpamActivity spamActivity = this.activity;
		spamActivity.getClass();
		ApiClient.getApiCalls(spamActivity).profileUser(str).enqueue(new ProfileFetchCallback(spamActivity));
	}
}
