/*
 * Forwards the profile screen's confirmation of the permission dialog to
 * PermissionDialogs.showRationale for the same activity.
 */
package helpers;

import com.bs.doostino.app.activity.profile.ProfileActivity;
import com.bs.doostino.app.dialogs.listeners.PermissionDialogs;

/**
 * The profile screen's answer to the media-permission explanation: it asks again.
 */
public final class ProfileHelper {

	public static void handleDialogConfirm(ProfileActivity activity) {
		PermissionDialogs.showRationale(activity);
	}
}
