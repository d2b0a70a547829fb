/*
 * Retrofit callback that turns the server's stories count into a badge on MainActivity's story
 * menu item. On a successful, non-null body it restyles the item's action view as a
 * MaterialTextView with the app font, a 32×48 dp size and centred white text. It then shows the
 * count on a badge background, or clears both the text and the background. Failures are sent to
 * Crashlytics.
 */
package app.listeners

import android.view.Gravity
import android.view.ViewGroup
import com.bs.doostino.app.AppUtils
import com.bs.doostino.app.activity.main.MainActivity
import com.bs.doostino.app.model.StoryResponse
import com.google.android.material.textview.MaterialTextView
import com.std.doostino.app.R
import com.google.firebase.crashlytics.FirebaseCrashlytics
import androidx.core.content.res.ResourcesCompat
import retrofit2.Call
import retrofit2.Callback
import retrofit2.Response

class StoriesCountCallback(
    private val activity: MainActivity
) :
    Callback<StoryResponse> {
    override fun onResponse(
        call: Call<StoryResponse>,
        response: Response<StoryResponse>
    ) {
        if (response.isSuccessful && response.body() != null) {
            val storiesCount = response.body()!!.storiesCount

            // storyMenuItem must already be set by the activity when the response arrives, or this
            // throws.
            val storyMenuItem = activity.storyMenuItem!!
            val actionView = storyMenuItem.actionView as MaterialTextView?
            val typeface = ResourcesCompat.getFont(activity, R.font.iranyekanmobile)
            actionView?.typeface = typeface
            val layoutParam = actionView?.layoutParams as ViewGroup.LayoutParams?
            layoutParam?.height = AppUtils.dpToPx(activity, 48)
            layoutParam?.width = AppUtils.dpToPx(activity, 32)
            actionView?.gravity = Gravity.CENTER
            actionView!!.setTextColor(activity.resources.getColor(R.color.white))

            // Example: a count of 3 shows "3" on the badge drawable, while a count of 0 or less
            // shows no text and no background.
            if (storiesCount > 0) {
                actionView?.background = activity.getDrawable(R.drawable.menu_story_background)
                actionView?.text = storiesCount.toString()
            } else {
                actionView?.text = ""
                actionView?.background = null
            }
        }
    }

    override fun onFailure(call: Call<StoryResponse>, t: Throwable) {
        FirebaseCrashlytics.getInstance().recordException(t)
    }


}
