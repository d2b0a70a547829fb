/*
 * Glide listener for bitmap loads that tells an optional LoadCallback when an image is ready. Both
 * methods return false, so Glide still puts the result or failure on the target as usual.
 */
package app.images

import android.graphics.Bitmap
import com.bumptech.glide.load.DataSource
import com.bumptech.glide.load.engine.GlideException
import com.bumptech.glide.request.RequestListener
import com.bumptech.glide.request.target.Target

class AvatarLoadListener(
    private val handler: LoadCallback?
) : RequestListener<Bitmap> {

    override fun onLoadFailed(
        e: GlideException?,
        model: Any?,
        target: Target<Bitmap>,
        isFirstResource: Boolean
    ): Boolean = false

    override fun onResourceReady(
        resource: Bitmap,
        model: Any,
        target: Target<Bitmap>?,
        strategy: DataSource,
        isFirstResource: Boolean
    ): Boolean {
        handler?.onLoaded()
        return false
    }
}
