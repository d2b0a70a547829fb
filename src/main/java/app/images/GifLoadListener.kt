/*
 * Glide listener for GIF loads: a ready GIF triggers the optional LoadCallback, and a failure
 * prints its exception's stack trace. Both methods return false, so Glide still shows the result
 * or the error state on the target itself.
 */
package app.images

import com.bumptech.glide.load.DataSource
import com.bumptech.glide.load.engine.GlideException
import com.bumptech.glide.load.resource.gif.GifDrawable
import com.bumptech.glide.request.RequestListener
import com.bumptech.glide.request.target.Target

class GifLoadListener(private val handler: LoadCallback?) : RequestListener<GifDrawable> {
    override fun onLoadFailed(
        e: GlideException?,
        model: Any?,
        target: Target<GifDrawable>,
        isFirstResource: Boolean
    ): Boolean {
        e?.printStackTrace()
        return false
    }

    override fun onResourceReady(
        resource: GifDrawable,
        model: Any,
        target: Target<GifDrawable>?,
        source: DataSource,
        isFirstResource: Boolean
    ): Boolean {
        handler?.onLoaded()
        return false
    }
}
