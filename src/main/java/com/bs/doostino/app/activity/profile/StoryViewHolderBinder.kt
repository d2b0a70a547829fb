/*
 * Binds one story cell in the profile's story list. A story with a null _id is shown as the add
 * placeholder, and any other story shows its image, its approval state and its view count. Clicks
 * on the image go to StoryClickListener. Clicks on the menu open a popup whose delete item is
 * handled by StoryDeleteClickListener.
 */
package com.bs.doostino.app.activity.profile

import android.view.View
import android.widget.ImageView
import android.widget.TextView
import androidx.cardview.widget.CardView
import com.bs.doostino.app.AppUtils
import com.bs.doostino.app.model.StoryResponse
import com.std.doostino.app.R
import app.images.ImageLoader
import app.dialogs.ChatDialog
import app.holders.StoryViewHolder

internal class StoryViewHolderBinder(private val activity: ProfileActivity) : (StoryViewHolder, Int, StoryResponse.Story) -> Unit {
    override fun invoke(viewHolder: StoryViewHolder, index: Int, story: StoryResponse.Story) {
        val view = viewHolder.itemView
        // The card itself is only checked for presence; the bind fails here if the layout lacks
        // it.
        view.findViewById<CardView>(R.id.cardView3) ?: throw missingView(view, R.id.cardView3)
        val image = view.findViewById<ImageView>(R.id.imgImage) ?: throw missingView(view, R.id.imgImage)
        val imgMenu = view.findViewById<ImageView>(R.id.imgMenu) ?: throw missingView(view, R.id.imgMenu)
        val imgWaiting = view.findViewById<ImageView>(R.id.imgWaiting) ?: throw missingView(view, R.id.imgWaiting)
        val txtViewCount = view.findViewById<TextView>(R.id.txtViewCount) ?: throw missingView(view, R.id.txtViewCount)
        // A null _id marks the placeholder cell, which has no menu.
        imgMenu.visibility = if (story._id != null) View.VISIBLE else View.GONE
        // The waiting badge shows only on real stories that are not yet approved.
        imgWaiting.visibility = if (story._id != null && !story.isApproved) View.VISIBLE else View.GONE
        // The view count shows only on approved stories.
        txtViewCount.visibility = if (!story.isApproved) View.GONE else View.VISIBLE
        txtViewCount.text = story.views.toString()
        if (story._id == null) {
            image.setImageResource(R.drawable.baseline_add_sormai_24dp)
            image.scaleType = ImageView.ScaleType.CENTER_INSIDE
        } else {
            // The image URL is the server string resource, then "/", then the story's file path.
            ImageLoader.loadAvatar(view.context.resources.getString(R.string.server) + "/" + story.files?.path, image, AppUtils.dpToPx(view.context, 8))
        }
        val storyClick = StoryClickListener(activity, story)
        // The position is read when the image is tapped, not when the cell was bound, so it
        // follows any later shifts in the list.
        view.findViewById<View>(R.id.imgImage)?.setOnClickListener { storyClick(it, viewHolder.adapterPosition) }
        view.findViewById<View>(R.id.imgMenu)?.setOnClickListener { source: View ->
            val position = viewHolder.adapterPosition
            val popup = ChatDialog()
            popup.setLayout(activity, R.layout.view_story_popup)
            popup.animationStyle = R.style.RightTopPopAnim
            popup.focusAndOutsideEnable = true
            popup.build()
            popup.findViewById<View>(R.id.itemDelete).setOnClickListener(StoryDeleteClickListener(popup, activity, position, story))
            popup.showAt(source, 2, 4)
        }
    }

    // same failure as a generated view binding when a required child view is absent
    private fun missingView(view: View, id: Int): NullPointerException {
        return NullPointerException("Missing required view with ID: " + view.resources.getResourceName(id))
    }
}
