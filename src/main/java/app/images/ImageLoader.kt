/*
 * Loads images into ImageViews through one shared Glide RequestManager, which is built lazily from
 * the application context. In loadImage, a Users.User is turned into server URLs: a GIF load is
 * used when the 64-size avatar ends in .gif, and otherwise a bitmap load with a smaller preview
 * thumbnail. Any other model is loaded directly, split the same way by a .gif suffix on its string
 * form. The user preview and the direct-model loads report to LoadCallback through
 * AvatarLoadListener and GifLoadListener.
 */
package app.images

import android.annotation.SuppressLint
import android.widget.ImageView
import com.bs.doostino.app.model.Users
import com.bs.doostino.app.myApplication
import com.bumptech.glide.Glide
import com.bumptech.glide.RequestManager
import com.bumptech.glide.load.DecodeFormat
import com.bumptech.glide.load.engine.DiskCacheStrategy
import com.bumptech.glide.load.resource.bitmap.CenterCrop
import com.bumptech.glide.load.resource.bitmap.RoundedCorners
import com.bumptech.glide.request.RequestOptions
import com.std.doostino.app.R

/**
 * The object keeps a RequestManager in a static field, which is the lint warning suppressed here.
 */
@SuppressLint("StaticFieldLeak")
object ImageLoader {

    /**
     * Public and nullable; requestManager fills it on first access and returns the same instance
     * after that.
     */
    var manager: RequestManager? = null

    val requestManager: RequestManager
        get() {
            if (manager == null) {
                // myApplication.appContext must be set before the first image load, or the !!
                // throws.
                manager = Glide.with(myApplication.appContext!!)
            }
            return manager!!
        }

    /**
     * Circle-cropped and never written to the disk cache, unlike the other loaders here.
     */
    fun loadCircleAvatar(view: ImageView, any: Any?) {
        requestManager
            .load(any)
            .apply(RequestOptions.circleCropTransform())
            .diskCacheStrategy(DiskCacheStrategy.NONE)
            .into(view)
    }

    @JvmStatic
    fun loadAvatar(any: Any?, view: ImageView, radius: Int) {
        // Same as loadImage with no callback.
        loadImage(any, view, radius, null)
    }

    /**
     * Loads a drawable resource the same way as any other image.
     */
    @JvmStatic
    fun loadDrawable(resId: Int, view: ImageView, radius: Int) {
        loadImage(resId, view, radius, null)
    }

    @JvmStatic
    fun loadImage(
        any: Any?,
        view: ImageView,
        radius: Int,
        handler: LoadCallback?
    ) {
        if (view.context == null) return

        val avatarListener = AvatarLoadListener(handler)
        val gifListener = GifLoadListener(handler)

        when (any) {
            is Users.User -> {

                // The 64-size avatar decides both the GIF test and the bitmap preview URL, while
                // the main load always uses the Default size.
                val val64 = any.getAvatar(Users.AvatarSize.Avatar64)

                if (val64 != null &&
                    val64.endsWith(".gif")
                ) {

                    // This branch sets no listener, so handler is never called for a user GIF.
                    val gifManager = requestManager.asGif()
                        .load(view.context.resources.getString(R.string.server) + any.getAvatar(Users.AvatarSize.Default))

                    if (radius > 0) {
                        // Applied only when radius > 0: CenterCrop fills the view first, then
                        // RoundedCorners rounds the corners by radius pixels.
                        gifManager.transform(CenterCrop(), RoundedCorners(radius))
                    }

                    if (view.context == null) return

                    // RGB_565 uses 2 bytes per pixel instead of 4, so a 256 by 256 frame needs
                    // 131,072 bytes rather than 262,144. DATA caches the downloaded source, not
                    // the transformed result.
                    gifManager
                        .format(DecodeFormat.PREFER_RGB_565)
                        .diskCacheStrategy(DiskCacheStrategy.DATA)
                        .skipMemoryCache(false)
                        .into(view)

                } else {
                    try {
                        // Low-resolution preview shown while the full-size avatar loads
                        val tmp = Glide.with(view.context)
                            .asBitmap()
                            .timeout(60000)

                        // With no 64-size avatar the preview falls back to a gender icon: exactly
                        // "male" gives ic_male, and any other value, including null, gives
                        // ic_female.
                        if (val64 == null) {

                            val gender = any.getGender()
                            val drawable =
                                if (gender == "male") R.drawable.ic_male
                                else R.drawable.ic_female

                            // sizeMultiplier 0.6 loads the preview at 60% of the target size, for
                            // example 120 pixels for a 200-pixel view. The listener fires handler
                            // when this preview is ready.
                            tmp.load(drawable)
                                .listener(avatarListener)
                                .sizeMultiplier(0.6f)

                        } else {
                            tmp.load(view.context.resources.getString(R.string.server) + val64)
                                .listener(avatarListener)
                                .sizeMultiplier(0.6f)
                        }

                        // The full-size request has no listener of its own; the thumbnail request
                        // is shown until it arrives.
                        val glide = requestManager.asBitmap()
                            .load(view.context.resources.getString(R.string.server) + any.getAvatar(Users.AvatarSize.Default))
                            .thumbnail(tmp)

                        if (radius > 0) {
                            glide.transform(CenterCrop(), RoundedCorners(radius))
                        }

                        if (view.context == null) return

                        glide.format(DecodeFormat.PREFER_RGB_565)
                            .diskCacheStrategy(DiskCacheStrategy.DATA)
                            .skipMemoryCache(false)
                            .into(view)

                    } catch (e: Exception) {
                    }
                }
            }

            else -> {
                if (view.context != null) {
                    // The model is tested by its toString suffix. An Int resource id, or a null
                    // model, which becomes "null", never ends in .gif, so either one takes the
                    // bitmap branch.
                    val path = any.toString()

                    if (path.endsWith(".gif")) {

                        val glide = requestManager.asGif().load(any)

                        if (radius > 0) {
                            glide.transform(CenterCrop(), RoundedCorners(radius))
                        }

                        if (view.context == null) return

                        glide
                            .format(DecodeFormat.PREFER_RGB_565)
                            .diskCacheStrategy(DiskCacheStrategy.DATA)
                            .skipMemoryCache(false)
                            .listener(gifListener)
                            .into(view)

                    } else {

                        val glide = requestManager.asBitmap().load(any)

                        if (radius > 0) {
                            glide.transform(CenterCrop(), RoundedCorners(radius))
                        }

                        if (view.context == null) return

                        glide
                            .format(DecodeFormat.PREFER_RGB_565)
                            .diskCacheStrategy(DiskCacheStrategy.DATA)
                            .skipMemoryCache(false)
                            .listener(avatarListener)
                            .into(view)
                    }
                }
            }
        }
    }

    @JvmStatic
    fun loadWithOptions(
        model: Any?,
        view: ImageView?,
        options: RequestOptions?
    ) {
        // Format and cache strategy are set first, so a non-null options argument applied after
        // them can replace either one.
        val glide = requestManager.asBitmap()
            .load(model)
            .format(DecodeFormat.PREFER_RGB_565)
            .diskCacheStrategy(DiskCacheStrategy.DATA)

        if (options != null) {
            glide.apply(options)
        }

        // view must not be null, or the !! throws.
        glide.into(view!!)
    }
}
