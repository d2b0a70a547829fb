/*
 * Binds one admin story row by filling its image and wiring a click on that image that opens the
 * story. A story with no _id gets a fixed drawable instead of an image loaded from the server.
 */
package admin.stories

import android.view.View
import android.widget.ImageView
import com.bs.doostino.app.AppUtils
import com.bs.doostino.app.activity.admin.story.AdminStoriesActivity
import com.bs.doostino.app.model.StoryResponse
import com.std.doostino.app.R
import com.std.doostino.app.databinding.ViewAdminStoryBinding
import app.images.ImageLoader
import app.listeners3.HolderClickListener

/** Binder for admin stories. */
class StoryBinder(
    val activity: AdminStoriesActivity,
) : (StoryViewHolder, Int, StoryResponse.Story) -> Unit {
  override fun invoke(holder: StoryViewHolder, pos: Int, story: StoryResponse.Story) {
    val binding = ViewAdminStoryBinding.bind(holder.itemView)
    val imageView: ImageView = binding.imgImage

    // A story without an _id shows the add drawable, centred and only scaled down, in place of a
    // server image.
    if (story._id == null) {
      imageView.setImageResource(R.drawable.baseline_add_sormai_24dp)
      imageView.scaleType = ImageView.ScaleType.CENTER_INSIDE
    } else {
      // The URL is the server string resource, a slash and the story's file path; 8 dp is
      // converted to pixels for the loader.
      ImageLoader.loadAvatar(
          imageView.context.resources.getString(R.string.server) + "/" + story.files?.path,
          imageView,
          AppUtils.dpToPx(imageView.context, 8),
      )
    }

    // A fresh action is built on every bind, so a recycled row's listener always carries the story
    // bound most recently.
    val clickAction = StoryClickAction(activity, story)
    holder.itemView.findViewById<View>(R.id.imgImage)
        ?.setOnClickListener(HolderClickListener(clickAction, holder, 2))
  }
}
