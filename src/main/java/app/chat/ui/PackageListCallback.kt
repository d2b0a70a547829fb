/*
 * Fills a RecyclerView with the regular subscription packages from the server, ordered by
 * subscribeType. The adapter is also stored on the activity as subscriptionAdapter.
 */
package app.chat.ui

import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.bs.doostino.app.activity.chat.ChatActivity
import com.bs.doostino.app.adapter.SubscriptionAdapter
import com.bs.doostino.app.model.PackageResponse
import com.google.firebase.crashlytics.FirebaseCrashlytics
import retrofit2.Call
import retrofit2.Callback
import retrofit2.Response

internal class PackageListCallback(
    private val activity: ChatActivity,
    private val recyclerView: RecyclerView,
) : Callback<PackageResponse> {

    override fun onResponse(call: Call<PackageResponse>, response: Response<PackageResponse>) {
        // The vertical layout manager is set before the body check, so a reply with no body leaves
        // the list with a layout but no adapter.
        val layoutManager = LinearLayoutManager(activity, LinearLayoutManager.VERTICAL, false)
        recyclerView.layoutManager = layoutManager
        val items = response.body()?.regular ?: return
        if (items.size > 1) {
            // sortWith sorts in place, so the response's own list is reordered; subscribe types 3,
            // 1, 2 become 1, 2, 3.
            items.sortWith(compareBy({ it.subscribeType }))
        }
        activity.subscriptionAdapter = SubscriptionAdapter(activity, items)
        recyclerView.adapter = activity.subscriptionAdapter
    }

    override fun onFailure(call: Call<PackageResponse>, t: Throwable) {
        FirebaseCrashlytics.getInstance().recordException(t)
    }
}
