// Stand-in for the WebRTC media engine (io.github.webrtc-sdk:android; its native code cannot run here).
package org.webrtc;

/** An offer or answer: the SDP text travels as plain data. */
public class SessionDescription {
    /**
     * WebRTC's Type also has PRANSWER and ROLLBACK, absent here.
     */
    public enum Type { OFFER, ANSWER }

    public final Type type;
    public final String description;

    public SessionDescription(Type type, String description) {
        this.type = type;
        this.description = description;
    }
}
