// Stand-in for the WebRTC media engine (io.github.webrtc-sdk:android; its native code cannot run here).
package org.webrtc;

/** Where a video track's frames go. */
public interface VideoSink {
}
