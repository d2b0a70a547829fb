// Stand-in for the WebRTC media engine (io.github.webrtc-sdk:android; its native code cannot run here).
package org.webrtc;

/** Options for creating sources and descriptions; the stand-in engine takes none. */
public class MediaConstraints {
}
