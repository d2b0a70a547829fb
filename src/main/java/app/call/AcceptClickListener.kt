/*
 * Handles the accept button of an incoming call. The SDP steps run through the activity's
 * callManager and its peer connection.
 */
package app.call

import android.view.View
import app.dialogs.listeners.ViewUtils
import com.bs.doostino.app.AppUtils
import com.bs.doostino.app.call.CallActivity
import org.webrtc.SessionDescription

/**
 * Accepts the incoming call: stops the ringtone, applies the caller's offer (the SDP in the
 * offer_received message's data), sends the answer and shows the call controls and timer.
 */
class AcceptClickListener(private val activity: CallActivity, private val action: Int) : View.OnClickListener {

    override fun onClick(v: View?) {
        // Stopping the shared player can throw when it is in the wrong state; the error is ignored
        // so that accepting goes on.
        try {
            AppUtils.mediaPlayer.stop()
        } catch (ignore: Exception) {
        }
        val offer = SessionDescription(SessionDescription.Type.OFFER, activity.initialMessage?.data.toString())
        activity.callManager?.peerConnection()?.setRemoteDescription(object : org.webrtc.SdpObserver {
            override fun onCreateSuccess(description: SessionDescription?) {}
            // The answer is sent only after the offer has been set, because an answer is built
            // against the remote description; a failed set sends nothing.
            override fun onSetSuccess() {
                activity.callManager?.answer(activity.targetUserId)
            }
            override fun onCreateFailure(error: String?) {}
            override fun onSetFailure(error: String?) {}
        }, offer)
        // The controls change at once, without waiting for the SDP steps.
        ViewUtils.hide(activity.binding.imgAccept)
        ViewUtils.hide(activity.binding.imgReject)
        ViewUtils.hide(activity.binding.calling)
        ViewUtils.show(activity.binding.fabEndCall)
        activity.startCallTimer()
    }
}
