// Stand-in for the WebRTC media engine (io.github.webrtc-sdk:android; its native code cannot run here).
package org.webrtc;

import android.os.Handler;
import android.os.Looper;

import java.util.ArrayList;
import java.util.List;
import java.util.UUID;

/**
 * One end of a call. Descriptions are SDP text naming an m= line per kind of local track; setting
 * the local one "gathers" one loopback host candidate per m= line, told to the observer on the main
 * thread; once both descriptions are set and a candidate of the other peer is added, the
 * connection counts as connected and the remote tracks the remote SDP names are handed over. No
 * media flows.
 */
public class PeerConnection {
    public enum SignalingState { STABLE, HAVE_LOCAL_OFFER, HAVE_REMOTE_OFFER, CLOSED }

    public enum IceConnectionState { NEW, CHECKING, CONNECTED, DISCONNECTED, CLOSED }

    public enum PeerConnectionState { NEW, CONNECTING, CONNECTED, DISCONNECTED, CLOSED }

    /** A STUN/TURN server; the stand-in gathers host candidates only. */
    public static class IceServer {
    }

    public interface Observer {
        void onSignalingChange(SignalingState newState);

        void onIceConnectionChange(IceConnectionState newState);

        default void onConnectionChange(PeerConnectionState newState) {
        }

        void onIceConnectionReceivingChange(boolean receiving);

        void onIceCandidate(IceCandidate candidate);

        void onAddStream(MediaStream stream);

        void onRemoveStream(MediaStream stream);

        void onDataChannel(DataChannel dataChannel);

        default void onAddTrack(RtpReceiver receiver, MediaStream[] mediaStreams) {
        }
    }

    private final Observer observer;
    private final Handler main = new Handler(Looper.getMainLooper());
    private final List<MediaStream> localStreams = new ArrayList<>();
    private final List<String> ownCandidates = new ArrayList<>();
    private SessionDescription localDescription, remoteDescription;
    private PeerConnectionState state = PeerConnectionState.NEW;

    PeerConnection(Observer observer) {
        this.observer = observer;
    }

    public boolean addStream(MediaStream stream) {
        return localStreams.add(stream);
    }

    public void createOffer(SdpObserver sdpObserver, MediaConstraints constraints) {
        // Here the SdpObserver is called at once on the caller's thread; WebRTC calls it later on
        // its signaling thread.
        if (state == PeerConnectionState.CLOSED) sdpObserver.onCreateFailure("closed");
        else sdpObserver.onCreateSuccess(new SessionDescription(SessionDescription.Type.OFFER, sdp()));
    }

    public void createAnswer(SdpObserver sdpObserver, MediaConstraints constraints) {
        if (remoteDescription == null || remoteDescription.type != SessionDescription.Type.OFFER)
            sdpObserver.onCreateFailure("no remote offer to answer");
        else sdpObserver.onCreateSuccess(new SessionDescription(SessionDescription.Type.ANSWER, sdp()));
    }

    public void setLocalDescription(SdpObserver sdpObserver, SessionDescription description) {
        if (!description.description.startsWith("v=0")) {
            sdpObserver.onSetFailure("not an SDP");
            return;
        }
        localDescription = description;
        observer.onSignalingChange(description.type == SessionDescription.Type.OFFER ? SignalingState.HAVE_LOCAL_OFFER : SignalingState.STABLE);
        sdpObserver.onSetSuccess();
        String[] mids = mids(description.description);
        for (int i = 0; i < mids.length; i++) {
            IceCandidate candidate = new IceCandidate(mids[i], i, "candidate:" + (i + 1) + " 1 udp 2122260223 127.0.0.1 " + (50000 + ownCandidates.size()) + " typ host");
            ownCandidates.add(candidate.sdp);
            // Posted to the main looper here; WebRTC calls onIceCandidate on its signaling thread
            // with really gathered candidates.
            main.post(() -> {
                if (state != PeerConnectionState.CLOSED) observer.onIceCandidate(candidate);
            });
        }
    }

    public void setRemoteDescription(SdpObserver sdpObserver, SessionDescription description) {
        if (description.description == null || !description.description.startsWith("v=0")) {
            sdpObserver.onSetFailure("not an SDP");
            return;
        }
        remoteDescription = description;
        observer.onSignalingChange(description.type == SessionDescription.Type.OFFER ? SignalingState.HAVE_REMOTE_OFFER : SignalingState.STABLE);
        sdpObserver.onSetSuccess();
    }

    public boolean addIceCandidate(IceCandidate candidate) {
        if (candidate == null || remoteDescription == null || state == PeerConnectionState.CLOSED) return false;
        if (ownCandidates.contains(candidate.sdp)) return true;
        // One added remote candidate counts as connected here; WebRTC waits for connectivity
        // checks to succeed.
        if (localDescription != null && state == PeerConnectionState.NEW) connected();
        return true;
    }

    public SessionDescription getLocalDescription() {
        return localDescription;
    }

    public SessionDescription getRemoteDescription() {
        return remoteDescription;
    }

    public PeerConnectionState connectionState() {
        return state;
    }

    public void close() {
        // Only sets the state here; WebRTC's close also reports the closed states to the observer.
        state = PeerConnectionState.CLOSED;
    }

    public void dispose() {
        close();
    }

    private void connected() {
        state = PeerConnectionState.CONNECTED;
        observer.onIceConnectionChange(IceConnectionState.CONNECTED);
        observer.onConnectionChange(PeerConnectionState.CONNECTED);
        MediaStream remote = new MediaStream("remote");
        for (String mid : mids(remoteDescription.description)) {
            if (mid.equals("audio")) remote.addTrack(new AudioTrack("remote_audio"));
            else remote.addTrack(new VideoTrack("remote_video"));
        }
        observer.onAddStream(remote);
    }

    private String sdp() {
        StringBuilder sdp = new StringBuilder("v=0\r\no=- ").append(Math.abs(UUID.randomUUID().getLeastSignificantBits()))
                .append(" 2 IN IP4 127.0.0.1\r\ns=-\r\nt=0 0\r\n");
        boolean audio = false, video = false;
        for (MediaStream stream : localStreams) {
            audio |= !stream.audioTracks.isEmpty();
            video |= !stream.videoTracks.isEmpty();
        }
        if (audio) sdp.append("m=audio 9 UDP/TLS/RTP/SAVPF 111\r\na=mid:audio\r\na=rtpmap:111 opus/48000/2\r\n");
        if (video) sdp.append("m=video 9 UDP/TLS/RTP/SAVPF 96\r\na=mid:video\r\na=rtpmap:96 VP8/90000\r\n");
        return sdp.toString();
    }

    private static String[] mids(String sdp) {
        List<String> mids = new ArrayList<>();
        for (String line : sdp.split("\r\n")) if (line.startsWith("a=mid:")) mids.add(line.substring(6));
        return mids.toArray(new String[0]);
    }
}
