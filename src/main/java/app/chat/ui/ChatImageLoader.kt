/*
 * Loads chat images into views. Avatar views go to AppUtils.loadAvatar. Message pictures are
 * fetched by Glide from the server base string plus the given path, with 16dp rounded corners, and
 * GIFs are decoded as animations. Each Glide request gets a listener that hides the item's
 * progress bar once the picture arrives. Sender avatars are handed to ProfileImage on the
 * activity's lifecycle scope.
 */
package app.chat.ui

import android.util.TypedValue
import android.view.View
import android.widget.ImageView
import androidx.lifecycle.lifecycleScope
import com.bs.doostino.app.activity.chat.ChatActivity
import com.bs.doostino.app.AppUtils
import com.bs.doostino.app.model.ChatHistory
import com.bs.doostino.app.widgets.ProfileImage
import com.bumptech.glide.Glide
import com.bumptech.glide.load.resource.bitmap.CenterCrop
import com.bumptech.glide.load.resource.bitmap.RoundedCorners
import com.bumptech.glide.request.RequestOptions
import com.std.doostino.app.R
import com.stfalcon.chatkit.commons.ImageLoader
import kotlinx.coroutines.launch
import messages.MessageAuthor

class ChatImageLoader(val activity: ChatActivity) : ImageLoader {
    override fun loadImage(imageView: ImageView?, url: String?, payload: Any?) {

        // The url must be non-null, or the !! throws. The match is case-sensitive and on the end
        // of the string, so a/b.gif takes the animated branch but a.GIF or a.gif?x=1 load as still
        // images.
        if (url!!.endsWith(".gif")) {
            // Avatar views are recognised by id and skip Glide. Any other view, including null,
            // goes to Glide, where into(imageView!!) throws for a null view.
            if (imageView != null && imageView.id == R.id.messageUserAvatar)
                AppUtils.loadAvatar(imageView, url)
            else
                Glide.with(activity)
                    .asGif()
                    .load(activity.resources.getString(R.string.server) + url)
                    .apply(
                        RequestOptions.bitmapTransform(
                            RoundedCorners(
                                TypedValue.applyDimension(
                                    TypedValue.COMPLEX_UNIT_DIP,
                                    16f,
                                    activity.resources.displayMetrics
                                ).toInt()
                            )
                        )
                    )
                    .listener(GifLoadListener(imageView))
                    .into(imageView!!)
        }

        else {
            // This uses the same routing as the GIF branch, but still images are center-cropped
            // before the corners are rounded. The radius in px scales with density, e.g. 16dp
            // gives 32 px at density 2.0.
            if (imageView != null && imageView.id == R.id.messageUserAvatar)
                AppUtils.loadAvatar(imageView, url)
            else
                Glide.with(activity)
                    .load(activity.resources.getString(R.string.server) + url)
                    .apply(
                        RequestOptions()
                            .transforms(
                                CenterCrop(), RoundedCorners(
                                    TypedValue.applyDimension(
                                        TypedValue.COMPLEX_UNIT_DIP,
                                        16f,
                                        activity.resources.displayMetrics
                                    ).toInt()
                                )
                            )
                    )
                    .listener(ImageLoadListener(imageView))
                    .into(imageView!!)
        }
    }

    /**
     * The call runs on lifecycleScope, so it is cancelled with the activity. The view must be a
     * ProfileImage and the sender a ChatHistory.Sender, or the casts throw.
     */
    override fun loadAvatar(imageView: View?, sender: MessageAuthor?) {
        activity.lifecycleScope.launch {
            (imageView as ProfileImage).setUser(sender as ChatHistory.Sender)
        }
    }
}
