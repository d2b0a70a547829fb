package app.admin.report

import app.network.ApiClient

/**
 * The row is marked as deleting and redrawn before the request is sent. The report is carried
 * into the callback, which finds its row again when the response arrives.
 */
class DeleteUserReportAction(private val fragment: UserReportListFragment) : Function1<Int, Unit> {
    override fun invoke(index: Int) {
        val report = fragment.adapter.items[index]

        val call = ApiClient.getApiCalls(fragment.requireContext())
            .ChatReport(report.chat._id, report.message?._id)
        report.deleting = true
        fragment.adapter.notifyItemChanged(index)
        call.enqueue(UserRemoveCallback(fragment, report, index))
    }

}
