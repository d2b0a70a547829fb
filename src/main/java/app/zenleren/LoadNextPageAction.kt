/*
 * Increments the activity's page number before calling loadZenleRen, so loading already sees the
 * new page.
 */
package app.zenleren

import com.bs.doostino.app.activity.admin.zenleren.ZenleRenActivity

internal class LoadNextPageAction(
        private val activity: ZenleRenActivity
) : Function0<Unit> {
    override fun invoke() {
        activity.page++
        activity.loadZenleRen()
    }
}
