/*
 * Accepts a face only when its smiling probability exceeds 0.67 and pitch, roll and yaw lie
 * strictly inside ±7.78°, ±11.8° and ±19.8°.
 */
package app.pose

import app.face.FrameFilter
import com.google.mlkit.vision.face.Face

/** Fires when the user smiles with face roughly facing camera. */
class SmileCheck : FrameFilter {
    override fun start() {}

    override fun accept(frame: Face): Boolean {
        // A missing or out-of-range probability counts as 0, so that frame is rejected. A value of
        // exactly 0.67 also fails.
        val smile = frame.smilingProbability?.takeIf { it in 0f..1f } ?: 0f
        if (smile <= 0.67f) return false
        return frame.headEulerAngleX < 7.78f && frame.headEulerAngleX > -7.78f &&
            frame.headEulerAngleZ < 11.8f && frame.headEulerAngleZ > -11.8f &&
            frame.headEulerAngleY < 19.8f && frame.headEulerAngleY > -19.8f
    }
}
