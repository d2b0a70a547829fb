/*
 * Retry action that does nothing, used as the default callback.
 */
package app.giphy

internal object NoOpRetryAction : () -> Unit {
     override fun invoke() = Unit
}
