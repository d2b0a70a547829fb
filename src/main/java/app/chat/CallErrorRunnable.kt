/*
 * Shows the calling indicator, then asks the call manager, if one is set, to place the call to the
 * activity's target user; nothing else happens.
 */
package app.chat

import app.dialogs.listeners.ViewUtils
import com.bs.doostino.app.call.CallActivity

/**
 * Runs on any call_response other than the offline notice: the callee's device can take the call,
 * so the offer goes out and the screen shows it is calling.
 */
class CallErrorRunnable(private val activity: CallActivity, private val action: Int) : Runnable {
    override fun run() {
        ViewUtils.show(activity.binding.calling)
        activity.callManager?.call(activity.targetUserId)
    }
}
