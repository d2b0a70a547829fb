package app.pose

import app.face.FrameFilter
import vision.ProfileBottomSheetClickAction

/** Never fires. */
class NeverTrigger : FrameFilter {
    override fun start() {}
    /**
     * Rejects every frame, so a check using this filter never completes.
     */
    override fun accept(frame: ProfileBottomSheetClickAction): Boolean = false
}
