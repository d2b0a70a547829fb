/*
 * Reads frame count, loop count, size and per-position values from the backend, casting it to
 * da.a_2 on every call, so any other backend type throws ClassCastException.
 */
package app.animation2

import n9.d_2

class AnimationInfoAdapter
    (
    val backend: ba.a_2
) : d_2 {

    override fun c() = (backend as da.a_2).f

    override fun d(position: Int) = (backend as da.a_2).e[position]

    override fun getFrameCount() = (backend as da.a_2).c.frameCount

    fun getHeight() = (backend as da.a_2).c.height

    override fun getLoopCount() = (backend as da.a_2).c.loopCount

    fun getWidth() = (backend as da.a_2).c.width
}
