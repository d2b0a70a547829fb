/*
 * Receives WebRTC peer-connection callbacks for a call screen and logs most of them under the
 * activity's log tag. Each gathered ICE candidate is added to the activity's peer connection and
 * also sent to the target user as an "ice_candidate" message. The first video track of an added
 * stream is drawn into the activity's remote view. A DISCONNECTED state releases the call manager
 * and finishes the activity.
 */
package app.call

import android.util.Log

import com.bs.doostino.app.call.CallActivity
import com.bs.doostino.app.model.MessageModel
import com.bs.doostino.app.myApplication

import org.webrtc.DataChannel
import org.webrtc.IceCandidate
import org.webrtc.MediaStream
import org.webrtc.PeerConnection
import org.webrtc.RtpReceiver

import rtc.CallObserverBase

class CallPeerObserver(val activity: CallActivity) : CallObserverBase() {


    override fun onSignalingChange(signalingState: PeerConnection.SignalingState?) {
        Log.d(activity.logTag, "onSignalingChange: $signalingState")
    }

    override fun onIceConnectionChange(iceConnectionState: PeerConnection.IceConnectionState?) {
        Log.d(activity.logTag, "onIceConnectionChange: $iceConnectionState")
    }

    override fun onConnectionChange(newState: PeerConnection.PeerConnectionState?) {
        super.onConnectionChange(newState)
        if (newState == PeerConnection.PeerConnectionState.DISCONNECTED) {
            // Releasing and finishing run on the main thread because this callback can arrive on a
            // WebRTC thread.
            activity.runOnUiThread {
                activity.callManager?.release()
                activity.finish()
            }
        }
    }

    override fun onIceConnectionReceivingChange(receiving: Boolean) {
        Log.d(activity.logTag, "onIceConnectionReceivingChange: $receiving")
    }

    override fun onIceCandidate(iceCandidate: IceCandidate?) {
        activity.callManager?.peerConnection()?.addIceCandidate(iceCandidate)
        // If the candidate is null, all three fields are sent as null.
        val obj = hashMapOf(
            "sdpMid" to iceCandidate?.sdpMid,
            "sdpMLineIndex" to iceCandidate?.sdpMLineIndex,
            "sdpCandidate" to iceCandidate?.sdp
        )
        val messageModel =
            MessageModel("ice_candidate", activity.userId, activity.targetUserId, obj)
        myApplication.sendMessage(messageModel)
    }

    override fun onAddStream(mediaStream: MediaStream?) {

        // Only the first video track is shown; a stream with no video tracks attaches nothing.
        mediaStream?.videoTracks?.firstOrNull()?.addSink(activity.binding.remoteView)
        Log.d(activity.logTag, "onAddStream: $mediaStream")
    }

    override fun onRemoveStream(mediaStream: MediaStream?) {
        Log.d(activity.logTag, "onRemoveStream: $mediaStream")
    }

    override fun onDataChannel(dataChannel: DataChannel?) {
        Log.d(activity.logTag, "onDataChannel: $dataChannel")
    }


    override fun onAddTrack(rtpReceiver: RtpReceiver?, mediaStreams: Array<MediaStream?>?) {
        Log.d(activity.logTag, "onAddTrack: $rtpReceiver")
    }

}
