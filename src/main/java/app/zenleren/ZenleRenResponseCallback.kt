/*
 * Handles the reply to a page load. Both outcomes show the list and hide the progress layout. Both
 * also show the empty view only when the adapter holds no items. On failure, the error is recorded
 * in Crashlytics and the list keeps its existing items. On success, a non-empty purchases list
 * replaces the items for page 1 and is appended for later pages; a null or empty list leaves the
 * adapter unchanged.
 */
package app.zenleren

import android.view.View
import com.bs.doostino.app.activity.admin.zenleren.ZenleRenActivity
import com.bs.doostino.app.model.AdminZenleRenResponse
import retrofit2.Call
import retrofit2.Callback
import retrofit2.Response
import com.google.firebase.crashlytics.FirebaseCrashlytics
import app.dialogs.listeners.ViewUtils

internal class ZenleRenResponseCallback(
    private val activity: ZenleRenActivity
) : Callback<AdminZenleRenResponse> {
    override fun onFailure(call: Call<AdminZenleRenResponse>, t: Throwable) {
        FirebaseCrashlytics.getInstance().recordException(t)
        val binding = activity.binding
        binding.recyclerView.visibility = View.VISIBLE
        ViewUtils.hide(binding.progress.progressLayout)
        binding.emptyView.visibility = if (activity.adapter.itemCount != 0) View.GONE else View.VISIBLE
    }

    override fun onResponse(
        call: Call<AdminZenleRenResponse>,
        response: Response<AdminZenleRenResponse>
    ) {
        val binding = activity.binding
        binding.recyclerView.visibility = View.VISIBLE
        ViewUtils.hide(binding.progress.progressLayout)

        if (response.isSuccessful && response.body() != null) {
            response.body()!!.purchases?.let {
                if (it.isNotEmpty()) {
                    val adapter = activity.adapter

                    // For example, after LoadNextPageAction raises page to 2, the new results are
                    // added after the page 1 items instead of replacing them.
                    if (activity.page == 1) {
                        adapter.setItems(it)
                    } else {
                        adapter.addItems(it)
                    }
                }
            }
        }

        val adapter = activity.adapter
        binding.emptyView.visibility = if (adapter.itemCount != 0
        ) {
            View.GONE
        } else {
            View.VISIBLE
        }
    }
}
