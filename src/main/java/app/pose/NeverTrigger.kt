/*
 * A frame filter that rejects every frame; start keeps no state.
 */
package app.pose

import app.face.FrameFilter
import com.google.mlkit.vision.face.Face

/** Never fires. */
class NeverTrigger : FrameFilter {
    override fun start() {}
    override fun accept(frame: Face): Boolean = false
}
