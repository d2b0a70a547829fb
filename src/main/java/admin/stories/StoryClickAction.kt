/*
 * Opens StoryViewActivity for the clicked admin story, passing the story, the profile read from
 * PreferenceStore and NeedApproved set to true; the view and position arguments are not used.
 */
package admin.stories

import android.content.Context
import android.content.Intent
import android.view.View
import com.bs.doostino.app.PreferenceStore
import com.bs.doostino.app.activity.admin.story.AdminStoriesActivity
import com.bs.doostino.app.activity.story.StoryViewActivity
import com.bs.doostino.app.model.StoryResponse

/** Story click action. */
class StoryClickAction(
    val activity: AdminStoriesActivity,
    val story: StoryResponse.Story,
) : (View, Int) -> Unit {
  override fun invoke(view: View, position: Int) {
    val ctx: Context = activity
    val intent = Intent(ctx, StoryViewActivity::class.java).apply {
      putExtra("NeedApproved", true)
      // The story must be Parcelable or Serializable for an Intent extra overload to accept it.
      putExtra("Stories", story)
      putExtra("Profile", PreferenceStore.getProfile(ctx))
    }
    ctx.startActivity(intent)
  }
}
