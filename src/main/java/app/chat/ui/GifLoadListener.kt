/*
 * A Glide listener for animated chat images that hides the progress bar next to the image once the
 * GIF is ready.
 */
package app.chat.ui

import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import com.bumptech.glide.load.DataSource
import com.bumptech.glide.load.engine.GlideException
import com.bumptech.glide.load.resource.gif.GifDrawable
import com.bumptech.glide.request.RequestListener
import com.bumptech.glide.request.target.Target
import com.std.doostino.app.R

//-----------Glide-----------
class GifLoadListener(val imageView: ImageView?) : RequestListener<GifDrawable> {
    override fun onLoadFailed(
        e: GlideException?,
        model: Any?,
        target: Target<GifDrawable>,
        isFirstResource: Boolean
    ): Boolean {
        // Returning false leaves failure handling to Glide, and the progress bar stays visible.
        return false
    }

    /**
     * The progress bar is looked up among the image view's siblings. A null view or parent fails
     * the cast to ViewGroup.
     */
    override fun onResourceReady(
        resource: GifDrawable,
        model: Any,
        target: Target<GifDrawable>?,
        dataSource: DataSource,
        isFirstResource: Boolean
    ): Boolean {
        (imageView?.parent as ViewGroup).findViewById<View>(R.id.progressBar)?.visibility =
            View.GONE
        return false
    }
}
