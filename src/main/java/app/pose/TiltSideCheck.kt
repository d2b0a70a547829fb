package app.pose

import app.face.FrameFilter
import com.google.mlkit.vision.face.Face

/**
 * Fires once the head has been tilted past 18° to either side and records which side was reached.
 */
class TiltSideCheck : FrameFilter {
    var reachedLeft = false
    var reachedRight = false

    /**
     * Both flags must be cleared here, otherwise a side reached in an earlier run would pass at
     * once.
     */
    override fun start() { reachedLeft = false; reachedRight = false }

    override fun accept(frame: Face): Boolean {
        val z = frame.headEulerAngleZ
        // Positive Z is recorded as left and negative as right; once either side is set the filter
        // keeps passing until start() runs again.
        if (z > 18f && !reachedLeft) reachedLeft = true
        else if (z < -18f && !reachedRight) reachedRight = true
        return reachedLeft || reachedRight
    }
}
