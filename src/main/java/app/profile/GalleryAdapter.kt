/*
 * RecyclerView adapter for a user's gallery in the profile popup. On each bind it decides whether
 * the picture is locked: unless both the shown user and the stored own profile are VIP, items at
 * position 2 and above show a blur image and label instead of the photo. Unlocked items load from
 * the server string resource joined with the item's picture path. Every image click goes to
 * ZoomImageClickListener with the holder, this adapter and the position.
 */
package app.profile

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.bs.doostino.app.AppUtils
import com.bs.doostino.app.PreferenceStore
import com.bs.doostino.app.model.Users
import com.std.doostino.app.R
import app.images.ImageLoader

class GalleryAdapter(
    @JvmField val context: Context,
    private val user: Users.User,
    @JvmField val galleryItems: ArrayList<Users.User.Gallery>,
) : RecyclerView.Adapter<GalleryAdapter.GalleryViewHolder>() {

    inner class GalleryViewHolder(view: View) : RecyclerView.ViewHolder(view) {
        /**
         * Using !! means a layout that lacks these ids fails as soon as a holder is created.
         */
        val image: ImageView = view.findViewById<ImageView>(R.id.imgImage)!!
        @JvmField val blurText: TextView = view.findViewById<TextView>(R.id.txtBlur)!!
    }

    override fun getItemCount(): Int {
        return galleryItems.size
    }

    override fun onBindViewHolder(holder: GalleryViewHolder, position: Int) {
        // Images after the first two stay blurred unless both users are VIP
        val locked = !(user.isVIP && PreferenceStore.getProfile(context).isVIP)
        // Example: for a non-VIP viewer, positions 0 and 1 load normally, and position 2 shows the
        // blur label and the blur2 drawable.
        holder.blurText.visibility =
            if (locked && position > 1) View.VISIBLE else View.GONE

        if (locked && position > 1) {
            ImageLoader.loadAvatar(
                R.drawable.blur2,
                holder.image,
                AppUtils.dpToPx(holder.image.context, 16)
            )
        } else {
            ImageLoader.loadAvatar(
                holder.image.context.resources.getString(R.string.server) + "/" + galleryItems[position].picture,
                holder.image,
                AppUtils.dpToPx(holder.image.context, 16)
            )
        }

        // A new listener is set on every bind, so a recycled holder always zooms its current
        // position.
        holder.image.setOnClickListener(
            ZoomImageClickListener(
                holder,
                this,
                position
            )
        )
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): GalleryViewHolder {
        return GalleryViewHolder(
            LayoutInflater.from(context)
                .inflate(R.layout.view_profile_popup_gallery, parent, false)
        )
    }
}
