package com.bs.doostino.app.activity.profile

import android.content.ActivityNotFoundException
import android.content.Intent
import android.widget.Toast
import com.bs.doostino.app.AppUtils
import com.std.doostino.app.R
import app.chat.ui.SettingsShortcutListener
import sb.RuntimePermission
import tb.PermissionListener

class GalleryPermissionListener(private val activity: ProfileEditActivity) : PermissionListener {

    /**
     * GET_CONTENT with OPENABLE asks for a picker that returns streamable content; flag 1 grants
     * read access to the returned URI.
     */
    override fun onPermissionGranted(runtimePermission: RuntimePermission, acceptedPermissionList: ArrayList<String>) {
        val photoPickerIntent = Intent("android.intent.action.GET_CONTENT")
        photoPickerIntent.addFlags(1)
        photoPickerIntent.setType("image/*")
        photoPickerIntent.addCategory("android.intent.category.OPENABLE")
        try {
            activity.photoLauncher.launch(photoPickerIntent)
        } catch (e: ActivityNotFoundException) {
            Toast.makeText(activity, "Please install a File Manager.", 0).show()
        }
    }

    override fun onPermissionDenied(runtimePermission: RuntimePermission, deniedPermissionList: ArrayList<String>, almostDeniedPermissionList: ArrayList<String>) {
        // SettingsShortcutListener is given 1, matching the button that opens the app settings
        // page.
        AppUtils.showTwoButtonDialog(activity, "برو به تنظیمات", activity.getString(R.string.cancel), null, "شما دسترسی‌های لازم را تایید نکرده‌اید، به قسمت تنظیمات بروید و دسترسی‌های برنامه را تایید کنید.", SettingsShortcutListener(activity, 1), R.drawable.dialog_warning)
    }
}
