package version

import android.os.OutcomeReceiver
import java.util.concurrent.atomic.AtomicBoolean
import kotlin.coroutines.Continuation
import kotlin.coroutines.resume
import kotlin.coroutines.resumeWithException

/**
 * Implementation of [OutcomeReceiver] that resumes the specified [continuation] exactly once,
 * either with provided successful [result] or with provided [error].
 */
class ContinuationOutcomeReceiver<R : Any, E : Throwable>(
    private val continuation: Continuation<R>,
) : AtomicBoolean(false), OutcomeReceiver<R, E> {

    /**
     * compareAndSet lets only the first outcome through. Any later callback is ignored rather than
     * resuming the continuation twice.
     */
    override fun onError(error: E) {
        if (compareAndSet(false, true)) continuation.resumeWithException(error)
    }

    override fun onResult(result: R) {
        if (compareAndSet(false, true)) continuation.resume(result)
    }

    /**
     * Reports whether an outcome has already been delivered.
     */
    override fun toString(): String = "ContinuationOutcomeReceiver(outcomeReceived = ${get()})"
}
