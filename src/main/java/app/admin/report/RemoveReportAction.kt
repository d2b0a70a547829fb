package app.admin.report

/**
 * Removes the row at a fixed index captured at creation.
 */
class RemoveReportAction(private val fragment: ReportListFragment, private val index: Int) : Function0<Unit> {
    override fun invoke() {
        // The index is not rechecked, so if earlier rows were removed first, this may remove the
        // wrong row or throw.
        fragment.adapter.items.removeAt(index)
        fragment.adapter.notifyItemRemoved(index)
    }

}
