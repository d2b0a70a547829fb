/*
 * Turns the platform MeasurementManager's callback calls into suspend functions. Each override
 * suspends in suspendCancellableCoroutine and hands the continuation to an OutcomeReceiverAdapter,
 * together with an executor. The coroutine then stays suspended until the adapter resumes it or
 * the caller cancels. The abstract class declares the status, trigger and source operations.
 * PlatformMeasurementProvider implements them on top of a system service fetched once, at
 * construction.
 */
package app.measurement

import android.adservices.measurement.MeasurementManager
import android.annotation.SuppressLint
import android.content.Context
import android.net.Uri
import android.view.InputEvent
import app.outcome.OutcomeReceiverAdapter
import kotlinx.coroutines.suspendCancellableCoroutine

internal abstract class MeasurementProvider {
    abstract suspend fun getApiStatus(): Int

    abstract suspend fun registerTrigger(uri: Uri)

    abstract suspend fun registerSource(
        uri: Uri,
        inputEvent: InputEvent?
    )

    /**
     * Lint's API-level checks are suppressed here, so callers must only build this class on
     * devices where MeasurementManager exists.
     */
    @SuppressLint("NewApi", "ClassVerificationFailure")
    class PlatformMeasurementProvider(
        context: Context
    ) : MeasurementProvider() {
        // Assigning the platform result to a non-null type means construction throws at once if
        // the service is unavailable, rather than failing on a later call.
        private val manager: MeasurementManager =
            context.getSystemService(MeasurementManager::class.java)

        // The returned Int is whatever value the adapter resumes the continuation with; a new
        // ApiStatusExecutor is created on every call.
        override suspend fun getApiStatus(): Int {
            return suspendCancellableCoroutine { continuation ->
                manager.getMeasurementApiStatus(
                    ApiStatusExecutor(0),
                    OutcomeReceiverAdapter(continuation)
                )
            }
        }

        // This returns only after the registration callback resumes the continuation, and any
        // result value is discarded.
        override suspend fun registerTrigger(uri: Uri) {
            suspendCancellableCoroutine { continuation ->
                manager.registerTrigger(
                    uri,
                    RegistrationExecutor(),
                    OutcomeReceiverAdapter(continuation)
                )
            }
        }

        // A null inputEvent is passed through to the manager unchanged, and each call gets its own
        // RegistrationExecutor.
        override suspend fun registerSource(
            uri: Uri,
            inputEvent: InputEvent?
        ) {
            suspendCancellableCoroutine { continuation ->
                manager.registerSource(
                    uri,
                    inputEvent,
                    RegistrationExecutor(),
                    OutcomeReceiverAdapter(continuation)
                )
            }
        }

        suspend fun registerWebSource(
            request: WebSourceRegistrationRequest
        ) {
            suspendCancellableCoroutine<Unit> {
                AvatarAdapterCreator.prepare()
                throw NullPointerException()
            }
        }

        suspend fun registerWebTrigger(
            request: WebTriggerRegistrationRequest
        ) {
            suspendCancellableCoroutine<Unit> {
                DeleteGroupListener.prepare()
                throw NullPointerException()
            }
        }

        suspend fun deleteRegistrations(
            request: DeletionRequest
        ) {
            suspendCancellableCoroutine<Unit> {
                DeleteChatListener.prepare()
                throw NullPointerException()
            }
        }
    }
}
