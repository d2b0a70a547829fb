/*
 * Dispatches the image source menu in ProfileEditActivity. The camera item requests CAMERA and
 * hands the result to ProfileEditCameraPermissionListener. The gallery item requests media or
 * storage permissions and hands the result to GalleryPermissionListener. Any other item is
 * ignored.
 */
package com.bs.doostino.app.activity.profile

import android.os.Build
import com.std.doostino.app.R
import com.github.florent37.runtimepermission.RuntimePermission
import app.dialogs.listeners.MenuItem
import app.dialogs.listeners.MenuItemListener

class ProfileEditMenuClickListener(private val activity: ProfileEditActivity) : MenuItemListener {

    override fun onItemSelected(item: MenuItem) {
        val itemId = item.id
        if (itemId != R.id.mnuCamera) {
            if (itemId == R.id.mnuGallery) {
                val permissionList = ArrayList<String>()
                // From API 33, READ_EXTERNAL_STORAGE gives way to per-media permissions, so the
                // requested list depends on the SDK level.
                if (Build.VERSION.SDK_INT >= 33) {
                    permissionList.add("android.permission.READ_MEDIA_IMAGES")
                    permissionList.add("android.permission.READ_MEDIA_AUDIO")
                } else {
                    permissionList.add("android.permission.READ_EXTERNAL_STORAGE")
                }
                val runtimePermission = RuntimePermission.askPermission(activity)
                // request sets the permission list before ask starts the prompt, and ask attaches
                // the listener that receives the outcome.
                runtimePermission.request(permissionList)
                runtimePermission.ask(GalleryPermissionListener(activity))
                return
            }
            // Ids other than the camera and gallery items fall through to here and return without
            // asking for anything.
            return
        }
        val runtimePermission = RuntimePermission.askPermission(activity)
        runtimePermission.request(listOf("android.permission.CAMERA"))
        runtimePermission.ask(ProfileEditCameraPermissionListener(activity))
    }
}
