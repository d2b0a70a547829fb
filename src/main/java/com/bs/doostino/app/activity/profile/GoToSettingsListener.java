/*
 * A dialog button listener that opens the system's details screen for the activity's own app.
 */
package com.bs.doostino.app.activity.profile;

import android.content.DialogInterface;
import android.content.Intent;
import android.net.Uri;
import android.provider.Settings;

/**
 * Opens this app's page in the system settings, where a permission denied for good can be given.
 */
public final class GoToSettingsListener implements DialogInterface.OnClickListener
{
	public final ProfileActivity activity;

	public GoToSettingsListener(ProfileActivity activity) {
		this.activity = activity;
	}

	@Override
	public final void onClick(DialogInterface dialogInterface, int i)
	{
		Intent intent = new Intent(Settings.ACTION_APPLICATION_DETAILS_SETTINGS);
		// The "package" URI picks which app's page opens, and the activity's package name makes it
		// this app's.
		intent.setData(Uri.fromParts("package", activity.getPackageName(), null));
		activity.startActivity(intent);
	}
}
