// Stand-in for the WebRTC media engine (io.github.webrtc-sdk:android; its native code cannot run here).
package org.webrtc;

/** One network address a peer can be reached at, as the SDP "candidate:" line. */
public class IceCandidate {
    public final String sdpMid;
    public final int sdpMLineIndex;
    public final String sdp;

    public IceCandidate(String sdpMid, int sdpMLineIndex, String sdp) {
        this.sdpMid = sdpMid;
        this.sdpMLineIndex = sdpMLineIndex;
        this.sdp = sdp;
    }
}
