package app.chat.ui

/**
 * Shared do-nothing action for places that require a Function0.
 */
internal object NoOpAction : Function0<Unit> {

    // Intentionally does nothing.
    override fun invoke() {
    }
}
