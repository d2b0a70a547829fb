/*
 * A PeerConnection.Observer whose handlers all do nothing, open for subclassing. A call screen's
 * observer extends it and overrides only the events it needs.
 */
package rtc

import org.webrtc.DataChannel
import org.webrtc.IceCandidate
import org.webrtc.MediaStream
import org.webrtc.PeerConnection

/**
 * Peer connection observer with empty handlers, so a call screen's observer overrides only the
 * events it acts on.
 */
open class CallObserverBase : PeerConnection.Observer {
    override fun onSignalingChange(signalingState: PeerConnection.SignalingState?) {}
    override fun onIceConnectionChange(iceConnectionState: PeerConnection.IceConnectionState?) {}
    override fun onConnectionChange(newState: PeerConnection.PeerConnectionState?) {}
    override fun onIceConnectionReceivingChange(receiving: Boolean) {}
    /**
     * With no override, ICE candidates found locally are dropped, so a subclass that must send
     * them has to override this.
     */
    override fun onIceCandidate(iceCandidate: IceCandidate?) {}
    override fun onAddStream(mediaStream: MediaStream?) {}
    override fun onRemoveStream(mediaStream: MediaStream?) {}
    override fun onDataChannel(dataChannel: DataChannel?) {}
}
