/*
 * Builds one WebRTC peer connection with a local stream holding a microphone track and a camera
 * track that starts disabled. call and answer create the session description and apply it locally
 * through SendingObserver, which also sends it to the target through myApplication. Connection
 * events go to the observer passed in. release tears everything down once, in the order the
 * objects depend on each other. After that, the connection is null and the other methods do
 * nothing.
 */
package rtc

import android.app.Application
import com.bs.doostino.app.model.MessageModel
import com.bs.doostino.app.myApplication
import org.webrtc.AudioSource
import org.webrtc.AudioTrack
import org.webrtc.MediaConstraints
import org.webrtc.MediaStream
import org.webrtc.PeerConnection
import org.webrtc.PeerConnectionFactory
import org.webrtc.SdpObserver
import org.webrtc.SessionDescription
import org.webrtc.VideoSource
import org.webrtc.VideoTrack

/**
 * One call's peer connection with the local microphone and camera tracks. The offer and the answer
 * go to the other user over the realtime channel (create_offer / create_answer, the SDP as data);
 * the camera track stays off until a video call turns it on.
 */
class CallSession(application: Application, private val userId: String, observer: PeerConnection.Observer) {

    private val factory: PeerConnectionFactory
    private var peerConnection: PeerConnection?
    val localAudioTrack: AudioTrack
    val localVideoTrack: VideoTrack?
    private val audioSource: AudioSource
    private val videoSource: VideoSource
    private val localStream: MediaStream
    private var released = false

    init {
        // WebRTC requires initialize to run before any factory is built.
        PeerConnectionFactory.initialize(
            PeerConnectionFactory.InitializationOptions.builder(application).createInitializationOptions()
        )
        factory = PeerConnectionFactory.builder().createPeerConnectionFactory()
        // No ICE servers are given, so no STUN or TURN server is used. The result may be null,
        // which is why every later use goes through ?.
        peerConnection = factory.createPeerConnection(emptyList(), observer)
        audioSource = factory.createAudioSource(MediaConstraints())
        localAudioTrack = factory.createAudioTrack("local_audio", audioSource)
        // false marks the source as a camera, not a screencast.
        videoSource = factory.createVideoSource(false)
        localVideoTrack = factory.createVideoTrack("local_video", videoSource)
        // Disabled at creation, so no camera frames are sent until something enables this track.
        localVideoTrack.setEnabled(false)
        val stream = factory.createLocalMediaStream("local_stream")
        localStream = stream
        stream.addTrack(localAudioTrack)
        stream.addTrack(localVideoTrack)
        peerConnection?.addStream(stream)
    }

    /**
     * Returns null once release has run.
     */
    fun peerConnection(): PeerConnection? = peerConnection

    /** Creates the offer, applies it locally and sends it to the callee. */
    fun call(target: String?) {
        // The same observer also receives the setLocalDescription results once the offer is
        // created.
        peerConnection?.createOffer(SendingObserver("create_offer", target), MediaConstraints())
    }

    /** Answers the offer already set as the remote description and sends the answer to the caller. */
    fun answer(target: String?) {
        peerConnection?.createAnswer(SendingObserver("create_answer", target), MediaConstraints())
    }

    /** Mutes (false) or unmutes (true) the microphone. */
    fun toggleAudio(enabled: Boolean) {
        // Disabling the track sends silence; the source and connection stay as they are.
        localAudioTrack.setEnabled(enabled)
    }

    fun release() {
        // The flag makes a second call return at once instead of disposing objects twice.
        if (released) return
        released = true
        // The connection is closed before it is disposed.
        peerConnection?.close()
        val pc = peerConnection
        // Disposing the connection also disposes the local stream and its tracks.
        if (pc != null) pc.dispose() else localStream.dispose()
        // Nulling the connection turns later calls to call, answer and setLocalDescription into
        // no-ops.
        peerConnection = null
        // The sources are disposed after the connection and stream that use them, and the factory
        // is disposed last because every object here comes from it.
        audioSource.dispose()
        videoSource.dispose()
        factory.dispose()
    }

    private inner class SendingObserver(val type: String, val target: String?) : SdpObserver {
        override fun onCreateSuccess(description: SessionDescription?) {
            // This observer is reused for setting the local description, so setting failures also
            // go to its empty handlers.
            peerConnection?.setLocalDescription(this, description)
            // The message goes out right after the local set is requested, without waiting for
            // onSetSuccess. A null description sends a null SDP.
            myApplication.sendMessage(MessageModel(type, userId, target, description?.description))
        }

        override fun onSetSuccess() {}
        /**
         * A failed create calls only this empty handler, so nothing is sent to the other user.
         */
        override fun onCreateFailure(error: String?) {}
        override fun onSetFailure(error: String?) {}
    }
}
