/*
 * Wraps the Deferred in a DeferredResolver tagged with this function's name.
 */
package future

import kotlinx.coroutines.Deferred

fun Deferred<Any?>.asListenableFuture(): h1.b_2.d_2<Any?> = h1.b_2.a(DeferredResolver(this, "Deferred.asListenableFuture"))
