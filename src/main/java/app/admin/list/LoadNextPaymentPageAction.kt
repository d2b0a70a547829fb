/*
 * Advances the admin payment list one page by incrementing the activity's page counter, then
 * asking it to load that page.
 */
package app.admin.list

import com.bs.doostino.app.activity.admin.payment.AdminUserPaymentActivity

class LoadNextPaymentPageAction(val activity: AdminUserPaymentActivity) : () -> Unit {
    override fun invoke() {
        activity.page++
        activity.loadPage()
    }
}
