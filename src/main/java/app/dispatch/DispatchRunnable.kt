package app.dispatch

import android.app.Activity
import app.chat.fragment.AdminChatRoomFragment
import app.profile.ProfilePopup
import com.bs.doostino.app.AppUtils

// Runs one of several queued actions on its target, chosen by index.
class DispatchRunnable(private val target: Any, private val kind: Int) : Runnable {

    /**
     * Each branch casts target to a fixed type, so an index paired with the wrong target throws
     * ClassCastException when run.
     */
    override fun run() {
        // The other indexes were libraries' own runnables (a worker job's cancel, a progress
        // binding's result, an ads task, the WebRTC surface helper), merged here by the build;
        // those libraries keep their own.
        when (kind) {
            3 -> (target as AdminChatRoomFragment).refreshChatList()
            4 -> (target as ProfilePopup).run {
                countDownTimer?.cancel()
                AppUtils.showToast(
                    context as Activity,
                    "\u062f\u0631\u062e\u0648\u0627\u0633\u062a \u0628\u0627\u0632\u06cc \u0631\u062f \u0634\u062f"
                )
                chessListener?.dismiss()
            }
        }
    }
}
