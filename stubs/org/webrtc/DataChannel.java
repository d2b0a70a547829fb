// Stand-in for the WebRTC media engine (io.github.webrtc-sdk:android; its native code cannot run here).
package org.webrtc;

/** Handed to callbacks only; the app calls nothing on it. */
public class DataChannel {
}
