/*
 * Fills a recycler view with subscription packages sorted by subscribeType, and keeps the adapter
 * on the sheet.
 */
package app.profile

import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.bs.doostino.app.adapter.SubscriptionAdapter
import com.bs.doostino.app.model.PackageResponse
import retrofit2.Call
import retrofit2.Callback
import retrofit2.Response

class SubscriptionListCallback(private val sheet: ProfilePopup, private val recyclerView: RecyclerView) : Callback<PackageResponse> {
    override fun onFailure(call: Call<PackageResponse>, t: Throwable) = t.printStackTrace()

    override fun onResponse(call: Call<PackageResponse>, response: Response<PackageResponse>) {
        // The layout manager is set before the body check, so the list gets one even when no
        // packages arrive.
        recyclerView.layoutManager = LinearLayoutManager(sheet.context, LinearLayoutManager.VERTICAL, false)
        val tmp = response.body()?.regular ?: return
        // The list is sorted in place, and sorting is skipped for zero or one package.
        if (tmp.size > 1) tmp.sortWith(SubscribeTypeComparator())
        sheet.subscriptionAdapter = SubscriptionAdapter(sheet.context, tmp)
        recyclerView.adapter = sheet.subscriptionAdapter
    }

    private class SubscribeTypeComparator : Comparator<PackageResponse.Package> {
        override fun compare(first: PackageResponse.Package?, second: PackageResponse.Package?): Int {
            // compareValues places a null subscribeType, or a null package, before any non-null
            // one.
            return compareValues(first?.subscribeType, second?.subscribeType)
        }
    }
}
