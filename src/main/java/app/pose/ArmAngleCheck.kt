package app.pose

import app.face.FrameFilter
import app.face.PointMath
import com.google.mlkit.vision.face.Face
import kotlin.math.sqrt

/**
 * Passes when the head rotation is within the facing-camera bounds AND the angle
 * at landmark 0 between landmarks 5 and 11 is below 115°.
 */
class ArmAngleCheck : FrameFilter {
    override fun start() {}

    override fun accept(frame: Face): Boolean {
        val upright = frame.headEulerAngleX < 7.78f && frame.headEulerAngleX > -7.78f &&
            frame.headEulerAngleZ < 11.8f && frame.headEulerAngleZ > -11.8f &&
            frame.headEulerAngleY < 19.8f && frame.headEulerAngleY > -19.8f
        if (!upright) return false

        // A missing landmark rejects the frame rather than guessing a position.
        val firstPoint = frame.getLandmark(5)?.position ?: return false
        val secondPoint = frame.getLandmark(11)?.position ?: return false
        val vertex = frame.getLandmark(0)?.position ?: return false

        // law of cosines on squared distances: angle at vertex between firstPoint and secondPoint
        val a = PointMath.squaredDistance(secondPoint, vertex)
        val b = PointMath.squaredDistance(firstPoint, vertex)
        val c = PointMath.squaredDistance(firstPoint, secondPoint)
        // If landmark 5 or 11 coincides with landmark 0, a or b is zero and this divides by zero,
        // giving NaN; the NaN angle then fails the < 115 test.
        val cosA = (a + b - c) / (2 * sqrt(a) * sqrt(b))
        // Worked example: a = b = 1, c = 2 gives cosA = 0, so the angle is 90°, which passes.
        val angle = Math.acos(cosA.toDouble()).toFloat() * 180 / Math.PI
        return angle < 115.0
    }
}
