/*
 * On a click, requests the purchaser's profile by the purchase's _id without blocking, and passes
 * the reply to ProfileResponseCallback for the same activity. The position argument is ignored.
 */
package app.zenleren

import app.network.ApiClient
import com.bs.doostino.app.activity.admin.zenleren.ZenleRenActivity
import com.bs.doostino.app.model.AdminZenleRenResponse

internal class MarketUserClickHandler(
        private val activity: ZenleRenActivity,
        private val purchase: AdminZenleRenResponse.Purchase
): Function1<Int, Unit> {
    override fun invoke(position: Int) {
        ApiClient.getApiCalls(activity).profileUser(purchase._id).enqueue(
            ProfileResponseCallback(activity)
        )
    }
}
