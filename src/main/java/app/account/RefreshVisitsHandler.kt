package app.account

/**
 * Advances the page counter and loads the visits list.
 */
class RefreshVisitsHandler(
    private val fragment: ReportsFragment
) : () -> Unit {
    /**
     * page is incremented first, so loadVisits fetches the next page.
     */
    override fun invoke() {
        fragment.page++
        fragment.loadVisits()
    }
}
