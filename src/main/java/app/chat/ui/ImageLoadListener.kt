/*
 * A Glide listener for still chat images that hides the progress bar beside the image when the
 * drawable is ready.
 */
package app.chat.ui

import android.graphics.drawable.Drawable
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import com.bumptech.glide.load.DataSource
import com.bumptech.glide.load.engine.GlideException
import com.bumptech.glide.request.RequestListener
import com.bumptech.glide.request.target.Target
import com.std.doostino.app.R

//-----------Glide-----------
class ImageLoadListener(val imageView: ImageView?) : RequestListener<Drawable> {
    override fun onLoadFailed(
        e: GlideException?,
        model: Any?,
        target: Target<Drawable>,
        isFirstResource: Boolean
    ): Boolean {
        // Returning false hands the failure back to Glide, so no progress bar is hidden on error.
        return false
    }

    override fun onResourceReady(
        resource: Drawable,
        model: Any,
        target: Target<Drawable>?,
        dataSource: DataSource,
        isFirstResource: Boolean
    ): Boolean {
        (imageView?.parent as ViewGroup).findViewById<View>(R.id.progressBar)?.visibility =
            View.GONE
        // Returning false lets Glide put the drawable into the target as usual.
        return false
    }
}
