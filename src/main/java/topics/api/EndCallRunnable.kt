/*
 * A Runnable that shows one fixed toast on the call activity through ViewUtils; it does not close
 * the screen itself.
 */
package topics.api

import app.dialogs.listeners.ViewUtils
import com.bs.doostino.app.call.CallActivity

/** Runs when the other user rejects or ends the call: tells the user before the screen closes. */
class EndCallRunnable(private val activity: CallActivity, private val action: Int) : Runnable {
    override fun run() {
        ViewUtils.showToast(activity, "\u062a\u0645\u0627\u0633 \u067e\u0627\u06cc\u0627\u0646 \u06cc\u0627\u0641\u062a")
    }
}
