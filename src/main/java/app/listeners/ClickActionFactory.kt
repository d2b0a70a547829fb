package app.listeners

// Click action for a package card; does nothing
object ClickActionFactory : Function1<Int, Unit> {
    /**
     * Ignores the position it is given.
     */
    override fun invoke(index: Int) {}
}
