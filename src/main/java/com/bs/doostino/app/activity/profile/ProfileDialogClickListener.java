/*
 * Dialog button listener that passes the profile activity to ProfileHelper.handleDialogConfirm,
 * whichever button index is pressed.
 */
package com.bs.doostino.app.activity.profile;

import android.content.DialogInterface;

import helpers.ProfileHelper;

public final class ProfileDialogClickListener implements DialogInterface.OnClickListener
{
	public final ProfileActivity activity;

	public ProfileDialogClickListener(ProfileActivity activity) {
		this.activity = activity;
	}

	@Override
	public final void onClick(DialogInterface dialogInterface, int i)
	{
		ProfileHelper.handleDialogConfirm(activity);
	}
}
