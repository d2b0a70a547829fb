/*
 * Contract for a step that accepts or rejects each detected face, plus a start hook.
 */
package app.face

import com.google.mlkit.vision.face.Face

interface FrameFilter {
    fun accept(image: Face): Boolean
    fun start()
}
