// Stand-in for the WebRTC media engine (io.github.webrtc-sdk:android; its native code cannot run here).
package org.webrtc;

/** A track's source; the app only disposes it. */
public class AudioSource {
    /** Nothing native to free here. */
    public void dispose() {
    }
}
