package app.dispatch

import android.app.Activity
import app.chat.fragment.AdminChatRoomFragment
import app.profile.ProfilePopup
import com.bs.doostino.app.AppUtils
import com.google.android.gms.internal.ads.e1_2
import databinding.IncludeMoreProgressBinding
import org.webrtc.SurfaceTextureHelper

// Runs one of several queued actions on its target, chosen by index.
class DispatchRunnable(private val target: Any, private val i: Int) : Runnable {

    /**
     * Each branch casts target to a fixed type, so an index paired with the wrong target throws
     * ClassCastException when run.
     */
    override fun run() {
        // Any index other than 0 to 4 falls through to the SurfaceTextureHelper branch.
        when (i) {
            0 -> (target as Worker.Job).run {
                // Cancels the child first, then reports cancellation only if no result was set.
                child?.cancel()
                if (result == null) callback.onCancelled()
            }
            1 -> (target as IncludeMoreProgressBinding).listener.onResult(null)
            2 -> {
                e1_2.b(target)
                // the owning instance is missing here, so this action always fails
                throw NullPointerException()
            }
            3 -> (target as AdminChatRoomFragment).refreshChatList()
            4 -> (target as ProfilePopup).run {
                countDownTimer?.cancel()
                AppUtils.showToast(
                    context as Activity,
                    "\u062f\u0631\u062e\u0648\u0627\u0633\u062a \u0628\u0627\u0632\u06cc \u0631\u062f \u0634\u062f"
                )
                chessListener?.onRejected()
            }
            else -> SurfaceTextureHelper.d(target as SurfaceTextureHelper)
        }
    }
}
