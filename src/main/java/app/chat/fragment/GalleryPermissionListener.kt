/*
 * Opens the image picker once the permission is granted; the picker's result reaches the
 * fragment's avatarLauncher, which uploads it for selectedRoom. A denial, temporary or permanent,
 * gets the same warning dialog.
 */
package app.chat.fragment

import android.content.Intent
import com.bs.doostino.app.AppUtils
import com.github.florent37.runtimepermission.RuntimePermission
import com.github.florent37.runtimepermission.callbacks.PermissionListener
import com.std.doostino.app.R

/**
 * The admin may read the gallery: the picker opens for the group's new avatar. Without the
 * permission a dialog says so.
 */
class GalleryPermissionListener(private val fragment: AdminChatRoomFragment) : PermissionListener {
    override fun onAccepted(runtimePermission: RuntimePermission, accepted: List<String>) {
        // Any image type, limited to openable items so the later openInputStream can read it.
        val intent = Intent(Intent.ACTION_GET_CONTENT).setType("image/*").addCategory(Intent.CATEGORY_OPENABLE)
        fragment.avatarLauncher.launch(intent)
    }

    override fun onDenied(runtimePermission: RuntimePermission, denied: List<String>, foreverDenied: List<String>) {
        AppUtils.showStyledDialog(fragment.requireContext(), fragment.getString(R.string.close), null,
            fragment.getString(R.string.gallery_permission_needed), null, R.drawable.dialog_warning)
    }
}
