package app.notifications

import app.profile.ProfilePopup
import com.bs.doostino.app.PreferenceStore
import com.bs.doostino.app.model.UserNotifsResponse

/**
 * Handles a tap on a notification row: profile likes and views need VIP or admin,
 * otherwise the sender's profile is shown.
 */
class NotifClickHandler(private val fragment: NotificationFragment) : (Int) -> Unit {
    override fun invoke(position: Int) {
        val item = fragment.adapter.items[position]
        // The stored profile is read twice, once for each flag.
        val isVIP = PreferenceStore.getProfile(fragment.context).isVIP
        val isAdmin = PreferenceStore.getProfile(fragment.context).isAdmin
        val body: UserNotifsResponse.Notif.Body? = item.body
        // Only profile likes and views need VIP or admin. Other types go straight to the sender's
        // profile.
        if (!isVIP && !isAdmin && (
                    "profileLike" == body?.type || "profileView" == body?.type)) {
            fragment.showVipDialog()
        } else if (body?.user != null) {
            val context = fragment.requireContext()
            fragment.binding
            ProfilePopup(
                context,
                body.user!!)
        }
    }
}
