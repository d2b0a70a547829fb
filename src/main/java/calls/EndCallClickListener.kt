/*
 * Each click calls hangUp on the call screen with the "reject_call_sent" type, so both the notice
 * and the closing are left to CallActivity.
 */
package calls

import android.view.View
import com.bs.doostino.app.call.CallActivity

/** The end-call button: tells the other user the call is over and closes the call screen. */
class EndCallClickListener(private val activity: CallActivity, private val action: Int) : View.OnClickListener {
    override fun onClick(v: View?) {
        activity.hangUp("reject_call_sent")
    }
}
