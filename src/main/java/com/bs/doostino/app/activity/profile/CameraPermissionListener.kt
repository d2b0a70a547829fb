/*
 * When the camera permission is accepted, creates an empty MediaStore image entry, keeps its Uri
 * on the activity and starts the camera to write the photo there. A denial only shows a message.
 */
package com.bs.doostino.app.activity.profile

import android.content.ContentValues
import android.content.Intent
import android.provider.MediaStore
import app.dialogs.listeners.ViewUtils
import com.github.florent37.runtimepermission.RuntimePermission
import com.github.florent37.runtimepermission.callbacks.PermissionListener

class CameraPermissionListener(
    private val activity: ProfileActivity,
) : PermissionListener {
    override fun onAccepted(runtimePermission: RuntimePermission, accepted: List<String>) {
        val values = ContentValues().apply {
            put(MediaStore.Images.Media.TITLE, "Photobox new Picture")
            put(MediaStore.Images.Media.DESCRIPTION, "Photobox")
        }
        // With EXTRA_OUTPUT the camera writes the full image to this Uri instead of returning it
        // in the result Intent, so the Uri must be kept on the activity before the camera starts.
        activity.cropSourceUri = activity.contentResolver.insert(MediaStore.Images.Media.EXTERNAL_CONTENT_URI, values)
        val cameraIntent = Intent(MediaStore.ACTION_IMAGE_CAPTURE)
        cameraIntent.putExtra(MediaStore.EXTRA_OUTPUT, activity.cropSourceUri)
        // request code for the camera capture result
        activity.startActivityForResult(cameraIntent, 9005)
    }

    override fun onDenied(runtimePermission: RuntimePermission, denied: List<String>, foreverDenied: List<String>) {
        ViewUtils.showMessage(activity, "مجوز دسترسی به دوربین یا حافظه خارجی داده نشد!")
    }
}
