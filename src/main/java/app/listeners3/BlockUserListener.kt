/*
 * Keeps the card's position and user id until the button is pressed. It then closes the dialog and
 * hands both values to changeAvatarStatus with the "reject" status.
 */
package app.listeners3

import app.dialogs.builder.CallbackEvent
import app.dialogs.builder.DialogCallback
import com.bs.doostino.app.activity.admin.avatar.AdminAvatarsActivity

/** The avatar card dialog's reject button: rejects the avatar of the card at position. */
class BlockUserListener(
    private val position: Int,
    private val activity: AdminAvatarsActivity,
    private val userId: String
) : DialogCallback {
    override fun onClick(dialog: CallbackEvent) {
        dialog.dismiss()
        activity.changeAvatarStatus(position, userId, "reject")
    }
}
