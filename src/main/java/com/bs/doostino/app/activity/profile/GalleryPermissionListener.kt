/*
 * Handles the result of the gallery permission request made from ProfileEditActivity. On
 * acceptance it opens a system content picker for images through the activity's photoLauncher, so
 * the picked result comes back to that launcher. On denial it shows a dialog that can open this
 * app's settings page.
 */
package com.bs.doostino.app.activity.profile

import android.content.ActivityNotFoundException
import android.content.Intent
import android.widget.Toast
import com.bs.doostino.app.AppUtils
import com.std.doostino.app.R
import android.net.Uri
import android.provider.Settings
import app.dialogs.builder.DialogCallback
import com.github.florent37.runtimepermission.RuntimePermission
import com.github.florent37.runtimepermission.callbacks.PermissionListener

class GalleryPermissionListener(private val activity: ProfileEditActivity) : PermissionListener {

    override fun onAccepted(runtimePermission: RuntimePermission, acceptedPermissionList: List<String>) {
        val photoPickerIntent = Intent("android.intent.action.GET_CONTENT")
        photoPickerIntent.addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION)
        photoPickerIntent.setType("image/*")
        photoPickerIntent.addCategory("android.intent.category.OPENABLE")
        try {
            // launch throws ActivityNotFoundException when no installed app handles the intent;
            // the catch turns that into a toast instead of a crash.
            activity.photoLauncher.launch(photoPickerIntent)
        } catch (e: ActivityNotFoundException) {
            Toast.makeText(activity, "Please install a File Manager.", Toast.LENGTH_SHORT).show()
        }
    }

    override fun onDenied(runtimePermission: RuntimePermission, deniedPermissionList: List<String>, almostDeniedPermissionList: List<String>) {
        // The first button opens the app's settings page.
        AppUtils.showTwoButtonDialog(activity, "برو به تنظیمات", activity.getString(R.string.cancel), null, "شما دسترسی‌های لازم را تایید نکرده‌اید، به قسمت تنظیمات بروید و دسترسی‌های برنامه را تایید کنید.", DialogCallback {
            // A "package" URI built from the activity's own package name points the settings
            // screen at this app's details page.
            activity.startActivity(Intent(Settings.ACTION_APPLICATION_DETAILS_SETTINGS, Uri.fromParts("package", activity.packageName, null)))
        }, R.drawable.dialog_warning)
    }
}
