package app.admin.report

/**
 * Removes the row that was at the given index when the action was created.
 */
class RemoveReportAction(private val fragment: ReportListFragment, private val index: Int) : Function0<Unit> {
    private val item = fragment.adapter.items.getOrNull(index)

    override fun invoke() {
        // The row captured at creation is looked up again, so earlier removals do not shift it.
        val target = item ?: return
        val current = fragment.adapter.items.indexOf(target)
        if (current < 0) return
        fragment.adapter.items.removeAt(current)
        fragment.adapter.notifyItemRemoved(current)
    }

}
