package app.call

import android.view.View
import com.bs.doostino.app.call.CallActivity

/**
 * The reject button of a ringing call (action 4, as MultiActionClickListener2's call branch):
 * tells the caller the call is rejected and closes the call screen.
 */
class RejectClickListener(private val target: Any, private val action: Int) : View.OnClickListener {
    override fun onClick(v: View?) {
        when (action) {
            4 -> (target as CallActivity).hangUp("reject_call")
        }
    }
}
