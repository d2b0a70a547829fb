/*
 * Continues the report delete flow after the chat report request answers, by asking the fragment
 * to delete the report record itself.
 */
package app.admin.report

import com.bs.doostino.app.model.AdminReportResponse
import com.bs.doostino.app.model.StatusResponse
import com.google.firebase.crashlytics.FirebaseCrashlytics
import retrofit2.Call
import retrofit2.Callback
import retrofit2.Response

class GroupRemoveCallback(
    private val fragment: ReportListFragment,
    private val report: AdminReportResponse.Report,
    private val position: Int
) :
    Callback<StatusResponse> {
    override fun onResponse(
        call: Call<StatusResponse>,
        response: Response<StatusResponse>
    ) {
        if (response.isSuccessful && response.body()!!.operation == "success") {
            // The index is looked up again from the report object rather than taken from the
            // stored position, since rows may have moved while the request was pending;
            // RemoveReportAction runs only once the server confirms the record deletion.
            val error = RemoveReportAction(fragment, fragment.adapter.items.indexOf(report))
            fragment.requestDeleteReport(report, error)
        } else {
            val error = RemoveReportAction(fragment, fragment.adapter.items.indexOf(report))
            fragment.requestDeleteReport(report, error)
        }


    }

    override fun onFailure(call: Call<StatusResponse>, t: Throwable) {
        FirebaseCrashlytics.getInstance().recordException(t)
    }
}
