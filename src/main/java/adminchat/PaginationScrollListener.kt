/*
 * page is raised before loadChats, so the load asks for the following page rather than reloading
 * the current one.
 */
package adminchat

import com.bs.doostino.app.activity.admin.AdminChatSupportActivity

/** The support inbox was scrolled to its end: the next page is loaded and added. */
class PaginationScrollListener(private val activity: AdminChatSupportActivity) : () -> Unit {
    override fun invoke() {
        activity.page++
        activity.loadChats()
    }
}
