/*
 * Ends a call attempt: a failure to stop the shared player is swallowed, so the fixed toast, the
 * call manager's release (skipped when none is set) and finishing the activity always still run.
 */
package app.chat

import app.dialogs.listeners.ViewUtils
import com.bs.doostino.app.AppUtils
import com.bs.doostino.app.call.CallActivity

/** Runs when the callee is not online: stops the dial tone, tells the user and closes the call screen. */
class CallStatusRunnable(private val activity: CallActivity, private val action: Int) : Runnable {
    override fun run() {
        try {
            AppUtils.mediaPlayer.stop()
        } catch (ignore: Exception) {
        }
        ViewUtils.showToast(activity, "\u06a9\u0627\u0631\u0628\u0631 \u0622\u0646\u0644\u0627\u06cc\u0646 \u0646\u06cc\u0633\u062a")
        activity.callManager?.release()
        activity.finish()
    }
}
