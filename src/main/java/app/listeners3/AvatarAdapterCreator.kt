/*
 * Each time it is invoked, it advances the activity's page by one and loads that page.
 */
package app.listeners3

import com.bs.doostino.app.activity.admin.avatar.AdminAvatarsActivity

class AvatarAdapterCreator(val activity: AdminAvatarsActivity) : () -> Unit {

    override fun invoke() {
        activity.page = activity.page + 1
        activity.loadAvatars()
    }
}
