/*
 * Advances the admin message list one page by incrementing the activity's page counter, then
 * asking it to load that page.
 */
package app.admin.list

import com.bs.doostino.app.activity.admin.payment.AdminUserMessageActivity

class LoadNextMessagePageAction(val activity: AdminUserMessageActivity) : () -> Unit {
    override fun invoke() {
        activity.page++
        activity.loadPage()
    }
}
