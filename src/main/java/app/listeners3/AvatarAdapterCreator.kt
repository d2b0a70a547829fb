package app.listeners3

import com.bs.doostino.app.activity.admin.avatar.AdminAvatarsActivity

class AvatarAdapterCreator(val activity: AdminAvatarsActivity) : () -> Unit {

    override fun invoke() {
        // Doubles the page rather than incrementing it: 1 becomes 2, then 4.
        activity.page = activity.page + activity.page
        activity.loadAvatars()
    }
}
