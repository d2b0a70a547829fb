// Stand-in for the WebRTC media engine (io.github.webrtc-sdk:android; its native code cannot run here).
package org.webrtc;

/** Microphone or remote audio; no sound is captured or played here. */
public class AudioTrack extends MediaStreamTrack {
    AudioTrack(String id) {
        super(id);
    }
}
