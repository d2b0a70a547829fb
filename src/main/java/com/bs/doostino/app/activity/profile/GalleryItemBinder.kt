/*
 * Binds one gallery cell. It checks that the required views exist and chooses between two
 * displays: an entry with a null _id shows a fixed drawable and hides the menu icon, while any
 * other entry loads its picture from the server string plus its path. Fresh click handlers are
 * attached to the image and the menu on each bind. A missing view ends in an exception naming it.
 */
package com.bs.doostino.app.activity.profile

import android.view.View
import android.widget.ImageView
import androidx.cardview.widget.CardView
import androidx.viewbinding.ViewBindings
import com.bs.doostino.app.AppUtils
import app.images.ImageLoader
import com.bs.doostino.app.model.Users
import com.std.doostino.app.R
import app.holders.GifClickViewHolder

class GalleryItemBinder(private val activity: ProfileActivity) :
    (GifClickViewHolder, Int, Users.User.Gallery) -> Unit {
    override fun invoke(viewHolder: GifClickViewHolder, index: Int, item: Users.User.Gallery) {
        val itemView = viewHolder.itemView
        // id follows the lookup in progress, so the thrown message names the first view that was
        // not found.
        var id = R.id.cardView2
        if (ViewBindings.findChildViewById<CardView>(itemView, id) != null) {
            id = R.id.imgImage
            val imgImage = ViewBindings.findChildViewById<ImageView>(itemView, id)
            if (imgImage != null) {
                val imgMenu = ViewBindings.findChildViewById<ImageView>(itemView, R.id.imgMenu)
                if (imgMenu != null) {
                    imgMenu.visibility = if (item._id != null) View.VISIBLE else View.GONE

                    if (item._id == null) {
                        imgImage.setImageResource(R.drawable.baseline_add_sormai_24dp)
                        // CENTER_INSIDE keeps the drawable from being enlarged to fill the cell.
                        imgImage.scaleType = ImageView.ScaleType.CENTER_INSIDE
                    } else {
                        ImageLoader.loadImage(
                            imgImage.context.resources.getString(R.string.server) + "/" + item.picture,
                            imgImage, AppUtils.dpToPx(imgImage.context, 8), null)
                    }

                    val clickHandler = GalleryItemClickHandler(activity, item)
                    // adapterPosition is read when clicked, not when bound, so it reflects later
                    // moves. It can be NO_POSITION if the holder has been removed.
                    itemView.findViewById<View>(R.id.imgImage)?.setOnClickListener {
                        clickHandler(it, viewHolder.adapterPosition) }
                    val menuHandler = GalleryLongClickHandler(activity, item)
                    itemView.findViewById<View>(R.id.imgMenu)?.setOnClickListener {
                        menuHandler(it, viewHolder.adapterPosition) }
                    return
                }
                // Reached only when imgMenu is missing, so the error names it.
                id = R.id.imgMenu
            }
        }
        val missingId = itemView.resources.getResourceName(id)
        throw NullPointerException("Missing required view with ID: $missingId")
    }
}
