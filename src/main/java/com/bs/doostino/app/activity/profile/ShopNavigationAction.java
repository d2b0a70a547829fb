/*
 * Dialog callback that opens ShopActivity, choosing the context by action code. Code 0 starts it
 * from a ProfileEditActivity, and any other code starts it from a ProfilePopup's context. The
 * owner must match its code, or the cast throws.
 */
package com.bs.doostino.app.activity.profile;

import android.content.Intent;

import com.bs.doostino.app.activity.shop.ShopActivity;

import app.dialogs.builder.DialogCallback;
import app.dialogs.builder.CallbackEvent;
import app.profile.ProfilePopup;

public final class ShopNavigationAction implements DialogCallback
{
	public final int action;

	public final Object owner;

	public ShopNavigationAction(Object owner, int action) {
		this.action = action;
		this.owner = owner;
	}

	@Override
	public final void onClick(CallbackEvent event)
	{
		switch (action) {
			case 0 -> {
				var activity = (ProfileEditActivity) owner;
				activity.startActivity(new Intent(activity, ShopActivity.class));
			}
			default -> {
				var popup = (ProfilePopup) owner;
				popup.getContext().startActivity(new Intent(popup.getContext(), ShopActivity.class));
			}
		}
	}
}
