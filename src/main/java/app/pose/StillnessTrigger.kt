package app.pose

import app.face.FrameFilter
import com.google.mlkit.vision.face.Face

/**
 * Fires once the head rotation has stayed within the facing-camera bounds for at least 1.5 s.
 */
class StillnessTrigger : FrameFilter {
    var stillSince = 0L

    /**
     * Starting the clock here means the 1.5 s window counts from start, not from object creation.
     */
    override fun start() { stillSince = System.currentTimeMillis() }

    override fun accept(frame: Face): Boolean {
        val faceCamera = frame.headEulerAngleX < 7.78f && frame.headEulerAngleX > -7.78f &&
            frame.headEulerAngleZ < 11.8f && frame.headEulerAngleZ > -11.8f &&
            frame.headEulerAngleY < 19.8f && frame.headEulerAngleY > -19.8f
        if (!faceCamera) {
            // Any frame outside the bounds restarts the 1.5 s wait from zero.
            stillSince = System.currentTimeMillis()
            return false
        }
        // Returns true on every later still frame too, not only the first.
        return System.currentTimeMillis() - stillSince >= 1_500L
    }
}
