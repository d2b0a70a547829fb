package com.bs.doostino.app.activity.profile

import android.os.Build
import com.std.doostino.app.R
import sb.RuntimePermission
import app.dialogs.listeners.BottomSheetMenu

class ProfileEditMenuClickListener(private val activity: ProfileEditActivity) : BottomSheetMenu.MenuItemListener {

    /**
     * Camera and gallery each request their own runtime permissions; any other menu item does
     * nothing.
     */
    override fun onItemSelected(item: BottomSheetMenu.MenuItem2) {
        val itemId = item.itemId
        if (itemId != R.id.mnuCamera) {
            if (itemId == R.id.mnuGallery) {
                val permissionList = ArrayList<String>()
                // On API 33 and later, storage reading is split into per-media permissions, so
                // images and audio are requested instead of READ_EXTERNAL_STORAGE.
                if (Build.VERSION.SDK_INT >= 33) {
                    permissionList.add("android.permission.READ_MEDIA_IMAGES")
                    permissionList.add("android.permission.READ_MEDIA_AUDIO")
                } else {
                    permissionList.add("android.permission.READ_EXTERNAL_STORAGE")
                }
                val runtimePermission = RuntimePermission.with(activity)
                runtimePermission.permissions(permissionList)
                runtimePermission.listener(GalleryPermissionListener(activity))
                return
            }
            return
        }
        val runtimePermission = RuntimePermission.with(activity)
        runtimePermission.permissions(listOf("android.permission.CAMERA"))
        runtimePermission.listener(ProfileEditCameraPermissionListener(activity))
    }
}
