// Stand-in for the WebRTC media engine (io.github.webrtc-sdk:android; its native code cannot run here).
package org.webrtc;

import android.content.Context;
import android.util.AttributeSet;
import android.view.SurfaceView;

/** The view a video track is shown in (no frames here). */
public class SurfaceViewRenderer extends SurfaceView implements VideoSink {
    /**
     * WebRTC's renderer needs init with an EGL context; none here.
     */
    public SurfaceViewRenderer(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}
