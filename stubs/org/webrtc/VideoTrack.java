// Stand-in for the WebRTC media engine (io.github.webrtc-sdk:android; its native code cannot run here).
package org.webrtc;

import java.util.ArrayList;
import java.util.List;

/** Camera or remote video; the sinks that would show its frames are kept, no frame is drawn. */
public class VideoTrack extends MediaStreamTrack {
    public final List<VideoSink> sinks = new ArrayList<>();

    VideoTrack(String id) {
        super(id);
    }

    /**
     * Keeps null and duplicate sinks; WebRTC throws on null and skips duplicates.
     */
    public void addSink(VideoSink sink) {
        sinks.add(sink);
    }
}
