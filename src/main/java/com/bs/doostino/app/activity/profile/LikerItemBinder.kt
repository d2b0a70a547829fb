/*
 * Binds one liker row by loading the liker's avatar at default size into the row's imgImage view.
 */
package com.bs.doostino.app.activity.profile

import android.widget.ImageView
import androidx.constraintlayout.widget.ConstraintLayout
import com.bs.doostino.app.model.ProfileLikerResponse
import com.bs.doostino.app.model.Users
import com.std.doostino.app.R
import app.dialogs.listeners.ViewUtils
import app.holders.LikerViewHolder
import androidx.viewbinding.ViewBindings

object LikerItemBinder : (LikerViewHolder, Int, ProfileLikerResponse.Liker) -> Unit {
    override fun invoke(viewHolder: LikerViewHolder, position: Int, item: ProfileLikerResponse.Liker) {
        val view = viewHolder.itemView
        val imgImage = ViewBindings.findChildViewById<ImageView>(view, R.id.imgImage)
        // A row layout without imgImage fails at once, with the resource name in the message.
        if (imgImage == null) {
            throw NullPointerException("Missing required view with ID: ${view.resources.getResourceName(R.id.imgImage)}")
        }
        view as ConstraintLayout

        // getLiker() must not be null here, or this line throws.
        ViewUtils.loadAvatar(imgImage, item.getLiker()!!, Users.AvatarSize.Default, false)
    }
}
