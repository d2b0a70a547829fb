/*
 * Keeps the card position until the button is pressed. It then closes the dialog and opens
 * ProfilePopup with the adapter item at that position, which is read at click time, not when the
 * dialog was built.
 */
package app.listeners3

import app.dialogs.builder.CallbackEvent
import app.dialogs.builder.DialogCallback
import app.profile.ProfilePopup
import com.bs.doostino.app.activity.admin.avatar.AdminAvatarsActivity

/** The avatar card dialog's "see profile" button: shows the card's user in the profile popup. */
class DeleteGroupListener(private val activity: AdminAvatarsActivity, private val position: Int) : DialogCallback {
    override fun onClick(dialog: CallbackEvent) {
        dialog.dismiss()
        ProfilePopup(activity, activity.adapter.items[position])
    }
}
