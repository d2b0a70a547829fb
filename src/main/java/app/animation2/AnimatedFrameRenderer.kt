/*
 * Renders numbered animation frames into a caller's bitmap through an e_2 built from the backend,
 * the prefetch flag and a callback that serves frames from frameCache; renderFrame turns a failed
 * render into false instead of an exception.
 */
package app.animation2

import android.graphics.Bitmap
import da.e_2
import java.util.Locale

class AnimatedFrameRenderer
    (
    val frameCache: o9.b_2,
    var animationBackend: ba.a_2,
    val prefetchEnabled: Boolean
) : o9.c_2 {

    val frameCallback: e_2.b_2 = object : e_2.b_2 {
        override fun a(frameNumber: Int): u8.a_2<Bitmap>? {
            // Frames are looked up in the cache by number; a null result goes back to e_2
            // unchanged.
            return frameCache.f(frameNumber)
        }

        // The b callback does nothing here.
        override fun b(bitmap: Bitmap) = Unit
    }
    var frameRenderer = e_2(
        animationBackend,
        prefetchEnabled,
        frameCallback
    )

    // Only IllegalStateException is caught; any other exception from d still propagates to the
    // caller.
    fun renderFrame(frameNumber: Int, bitmap: Bitmap): Boolean {
        try {
            frameRenderer.d(frameNumber, bitmap)
        } catch (ise: IllegalStateException) {
            // The error is logged only when r8.a_2.a.a(6) returns true, but false is returned
            // either way.
            if (r8.a_2.a.a(6)) {
                r8.b_2.c(
                    6,
                    AnimatedFrameRenderer::class.java.simpleName,
                    String.format(
                        null as Locale?,
                        "Rendering of frame unsuccessful. Frame number: %d",
                        frameNumber
                    ),
                    ise
                )
            }
            return false
        }

        return true
    }
}
