/*
 * One static call picks the permission set for the running Android version and requests it from
 * the activity under REQUEST_CODE.
 */
package com.bs.doostino.app.dialogs.listeners;

import android.Manifest;
import android.app.Activity;
import android.os.Build;

import androidx.core.app.ActivityCompat;

/**
 * Asks for the media permissions the gallery picker needs; the answer comes back to the
 * activity's onRequestPermissionsResult with request code 1001.
 */
public final class PermissionDialogs {

	public static final int REQUEST_CODE = 1001;

	public static void showRationale(Activity activity) {
		String[] permissions;
		// Android 14 and up also asks for access to selected photos only, Android 13 asks for
		// images and video, and older versions ask to read external storage.
		if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.UPSIDE_DOWN_CAKE) {
			permissions = new String[]{Manifest.permission.READ_MEDIA_IMAGES, Manifest.permission.READ_MEDIA_VIDEO, Manifest.permission.READ_MEDIA_VISUAL_USER_SELECTED};
		} else if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
			permissions = new String[]{Manifest.permission.READ_MEDIA_IMAGES, Manifest.permission.READ_MEDIA_VIDEO};
		} else {
			permissions = new String[]{Manifest.permission.READ_EXTERNAL_STORAGE};
		}
		ActivityCompat.requestPermissions(activity, permissions, REQUEST_CODE);
	}
}
