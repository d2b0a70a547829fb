/*
 * Receives each page of admin user messages. Any HTTP response first stops the refresh spinner and
 * hides the progress overlay. A successful reply with a body then either replaces the adapter's
 * items on page one or appends them on later pages, and shows the empty view only when the adapter
 * holds nothing.
 */
package app.admin.list

import android.view.View
import app.dialogs.listeners.ViewUtils
import com.bs.doostino.app.activity.admin.payment.AdminUserMessageActivity
import com.bs.doostino.app.model.AdminUserMessageResponse
import com.google.firebase.crashlytics.FirebaseCrashlytics
import retrofit2.Call
import retrofit2.Callback
import retrofit2.Response

class UserMessagesCallback(val activity: AdminUserMessageActivity) : Callback<AdminUserMessageResponse?> {
    override fun onResponse(call: Call<AdminUserMessageResponse?>, response: Response<AdminUserMessageResponse?>) {
        val binding = activity.binding
        binding.refreshLayout.isRefreshing = false
        ViewUtils.hide(binding.progress.progressLayout)

        // Unsuccessful replies and replies with a null body leave the list and page counter
        // untouched.
        if (response.isSuccessful && response.body() != null) {
            // Page 1 means a first load or a refresh, so old rows are replaced rather than
            // appended to.
            if ((activity.page == 1)) {
                activity.adapter.setItems(response.body()!!.messages)
            } else {
                activity.adapter.addItems(response.body()!!.messages)
            }
            val adapter = activity.adapter
            binding.emptyView.visibility = (if (adapter.items.isNotEmpty()) View.GONE else View.VISIBLE)
            // If the adapter is still empty even though the server sent messages, the next page is
            // requested at once. This can repeat page after page until the adapter gets items or a
            // page comes back empty.
            if ((adapter.items.size == 0) && (response.body()!!.messages.size != 0)) {
                activity.page++
                activity.loadPage()
            }
        }
    }

    /**
     * Failures are reported, and the spinners stop.
     */
    override fun onFailure(call: Call<AdminUserMessageResponse?>, t: Throwable) {
        FirebaseCrashlytics.getInstance().recordException(t)
        activity.binding.refreshLayout.isRefreshing = false
        ViewUtils.hide(activity.binding.progress.progressLayout)
    }
}
