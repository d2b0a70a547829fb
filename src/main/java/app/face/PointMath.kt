/*
 * Computes squared Euclidean distance: points (0,0) and (3,4) give 25.
 */
package app.face

import android.graphics.PointF

object PointMath {

    fun squaredDistance(point1: PointF, point2: PointF): Float {
        val dx = point1.x - point2.x
        val dy = point1.y - point2.y
        return dx * dx + dy * dy
    }
}
