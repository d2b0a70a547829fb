/*
 * Turns the swiped position into its adapter item. It passes both that item and a
 * RemoveReportAction for the same position to requestDeleteReport.
 */
package app.swipe

import app.admin.report.ReportListFragment
import app.admin.report.RemoveReportAction
import app.images.SwipeCallback

/** A swiped group report row: its report is deleted, and the row with it. */
class ReportSwipeAction(private val fragment: ReportListFragment) : SwipeCallback.OnDeleteListener {
    override fun onDelete(pos: Int) {
        fragment.requestDeleteReport(fragment.adapter.items[pos], RemoveReportAction(fragment, pos))
    }
}
