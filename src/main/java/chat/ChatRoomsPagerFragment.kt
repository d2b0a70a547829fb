/*
 * Although it is a dialog callback, it does not dismiss the dialog. It opens the
 * gallery_image_source menu as a bottom sheet through showBottomSheetMenu and lets
 * ProfileEditMenuClickListener act on the chosen item.
 */
package chat

import app.dialogs.builder.CallbackEvent
import app.dialogs.builder.DialogCallback
import app.dialogs.listeners.showBottomSheetMenu
import com.bs.doostino.app.activity.profile.ProfileEditActivity
import com.bs.doostino.app.activity.profile.ProfileEditMenuClickListener
import com.std.doostino.app.R

/**
 * The edit screen's "pick a picture" button: offers camera or gallery for the new avatar.
 */
class ChatRoomsPagerFragment(private val activity: ProfileEditActivity, private val kind: Int) : DialogCallback {
    override fun onClick(dialog: CallbackEvent) {
        activity.showBottomSheetMenu(R.menu.gallery_image_source, ProfileEditMenuClickListener(activity))
    }
}
