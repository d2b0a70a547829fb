package app.face

import detection.InputFrame

/**
 * A step in a TaskChain that decides per frame whether it accepts the image.
 */
interface FrameFilter {
    fun accept(image: InputFrame): Boolean
    fun start()
}
