/*
 * Each call advances the activity's page counter by one, then asks the activity to load users
 * again.
 */
package app.blocklist.ui

import com.bs.doostino.app.activity.admin.blocklist.AdminUsersBlockActivity

class LoadMoreHandler(
    private val activity: AdminUsersBlockActivity
) : () -> Unit {

    override fun invoke() {
        activity.page++
        activity.loadUsers()
    }
}
