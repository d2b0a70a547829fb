/*
 * Answers any reply to the first call by asking the fragment to delete the report and then
 * removing its row; a network failure is only logged to Crashlytics.
 */
package app.admin.report

import com.bs.doostino.app.model.AdminReportResponse
import com.bs.doostino.app.model.StatusResponse
import com.google.firebase.crashlytics.FirebaseCrashlytics
import retrofit2.Call
import retrofit2.Callback
import retrofit2.Response

/** After the reported message is reported on, the user report itself is deleted and its row removed. */
class UserRemoveCallback(
    private val fragment: UserReportListFragment,
    private val report: AdminReportResponse.Report,
    private val position: Int
) : Callback<StatusResponse> {
    override fun onResponse(call: Call<StatusResponse>, response: Response<StatusResponse>) {
        fragment.requestDeleteReport(report) {
            // The row is looked up again by the report object when the delete completes, since
            // rows may have moved in the meantime; if the row is already gone, nothing changes.
            val index = fragment.adapter.items.indexOf(report)
            if (index >= 0) {
                fragment.adapter.items.removeAt(index)
                fragment.adapter.notifyItemRemoved(index)
            }
        }
    }

    override fun onFailure(call: Call<StatusResponse>, t: Throwable) {
        FirebaseCrashlytics.getInstance().recordException(t)
    }
}
