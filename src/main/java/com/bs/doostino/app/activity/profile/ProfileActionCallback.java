/*
 * Dialog callback that chooses its work by action code. Code 0 launches the liveness launcher of a
 * ProfileEditActivity with null input. Any other code sends an unblock request for the
 * ProfilePopup's profile and passes the reply to UnblockResponseCallback. The owner must be of the
 * type its code expects.
 */
package com.bs.doostino.app.activity.profile;

import app.dialogs.builder.DialogCallback;
import app.dialogs.builder.CallbackEvent;
import app.network.ApiClient;
import app.profile.ProfilePopup;
import app.profile.UnblockResponseCallback;

public final class ProfileActionCallback implements DialogCallback
{
	public final int action;

	public final Object owner;

	public ProfileActionCallback(Object owner, int action) {
		this.action = action;
		this.owner = owner;
	}

	@Override
	public final void onClick(CallbackEvent event)
	{
		switch (action) {
			case 0 -> {
				var activity = (ProfileEditActivity) owner;
				activity.livenessLauncher.launch(null);
			}
			default -> {
				var popup = (ProfilePopup) owner;
				ApiClient.getApiCalls(popup.getContext()).UserUnBlock(popup.profile.getId()).enqueue(new UnblockResponseCallback(popup));
			}
		}
	}
}
