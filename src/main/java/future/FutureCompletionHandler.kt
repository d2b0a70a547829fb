/*
 * Routes the deferred's outcome to continuation. A null cause passes deferred.a() to b, a
 * CancellationException calls c, and any other throwable goes to d.
 */
package future

import java.util.concurrent.CancellationException

internal class FutureCompletionHandler(
    private val continuation: h1.b_2.a_2<Any?>,
    private val deferred: cm.g0_2<Any?>
) : (Throwable?) -> Unit {

    public override operator fun invoke(e: Throwable?) {
        when (e) {
            null -> continuation.b(deferred.a())
            is CancellationException -> continuation.c()
            else -> continuation.d(e)
        }
    }
}
