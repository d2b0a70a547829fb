/*
 * Touches only the call screen: besides hiding the calling text and starting the timer, it shows
 * the end-call button.
 */
package actions

import app.dialogs.listeners.ViewUtils
import com.bs.doostino.app.call.CallActivity

/** Runs when the callee's answer arrives: the call is on, so the calling text goes and the timer starts. */
class AnswerRunnable(private val activity: CallActivity, private val action: Int) : Runnable {
    override fun run() {
        ViewUtils.hide(activity.binding.calling)
        ViewUtils.show(activity.binding.fabEndCall)
        activity.startCallTimer()
    }
}
