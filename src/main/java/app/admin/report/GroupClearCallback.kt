/*
 * Updates a report list screen after a clear request returns, emptying its adapter on success and
 * logging transport failures to Crashlytics.
 */
package app.admin.report

import com.bs.doostino.app.model.StatusResponse
import com.google.firebase.crashlytics.FirebaseCrashlytics
import retrofit2.Call
import retrofit2.Callback
import retrofit2.Response
import app.images.gone
import app.images.visible

class GroupClearCallback(private val fragment: ReportListFragment) : Callback<StatusResponse> {
    override fun onResponse(call: Call<StatusResponse>, response: Response<StatusResponse>) {
        // Any non-null body counts as success without its fields being read; an error status
        // leaves the rows and the button as they were.
        if (response.isSuccessful && response.body() != null) {
            fragment.adapter.clear()
            fragment.binding.emptyView.visible()
            fragment.binding.clearButton.gone()
        }
    }

    override fun onFailure(call: Call<StatusResponse>, t: Throwable) {
        FirebaseCrashlytics.getInstance().recordException(t)
    }
}
