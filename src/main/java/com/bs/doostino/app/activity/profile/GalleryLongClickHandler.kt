package com.bs.doostino.app.activity.profile

import android.view.View
import com.bs.doostino.app.model.Users
import com.std.doostino.app.R
import app.dialogs.ChatDialog

/**
 * Shows the delete popup for a gallery item, anchored to the tapped view.
 */
internal class GalleryLongClickHandler(private val activity: ProfileActivity, private val gallery: Users.User.Gallery) : (View, Int) -> Unit {
    override fun invoke(view: View, position: Int) {
        val popupMenu = ChatDialog()
        // setLayout must come before build, and build must come before findViewById, so the layout
        // exists when the delete item is looked up.
        popupMenu.setLayout(activity, R.layout.view_gallery_popup)
        popupMenu.animationStyle = R.style.RightTopPopAnim
        popupMenu.focusable = true
        popupMenu.build()
        val itemDelete = popupMenu.findViewById<View>(R.id.itemDelete)
        itemDelete.setOnClickListener(GalleryDeleteClickListener(popupMenu, activity, position, gallery))
        // The popup is anchored to the long-pressed view, so it appears next to the tapped item.
        popupMenu.showAt(view, 2, 4)
    }

}
