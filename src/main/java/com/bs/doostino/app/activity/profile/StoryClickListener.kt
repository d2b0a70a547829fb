/*
 * Handles a tap on ProfileActivity's story list. The tapped position picks an item from
 * storyAdapter. An item without an _id leads either to the image source picker for a story, for
 * golden-star or admin users, or otherwise to a two-button dialog whose second button opens the
 * shop. Any other item opens StoryViewActivity.
 */
package com.bs.doostino.app.activity.profile

import android.content.Intent
import android.view.View
import com.bs.doostino.app.AppUtils
import com.bs.doostino.app.PreferenceStore
import com.bs.doostino.app.activity.story.StoryViewActivity
import com.bs.doostino.app.model.StoryResponse
import com.std.doostino.app.R

class StoryClickListener(@JvmField val activity: ProfileActivity, @JvmField val story: StoryResponse.Story) : (View, Int) -> Unit {
    override fun invoke(view: View, it: Int) {
        // Only the adapter item's _id decides the branch; the story sent below is the one given to
        // the constructor.
        val storyPos = activity.storyAdapter.items[it]
        if (storyPos._id == null) {
            if (!PreferenceStore.getProfile(activity).isGoldenStar && !PreferenceStore.getProfile(activity).isAdmin) {
                AppUtils.showTwoButtonDialog(activity, "\u062e\u0631\u06cc\u062f \u0628\u0627 \u062a\u062e\u0641\u06cc\u0641", activity.getString(R.string.ok), activity.getString(R.string.specialVIP), "\u2705 \u0628\u0627 \u062e\u0631\u06cc\u062f \"\u0646\u0634\u0627\u0646 \u0637\u0644\u0627\u06cc\u06cc\" \u0645\u06cc\u062a\u0648\u0646\u06cc \u0627\u0633\u062a\u0648\u0631\u06cc \u0628\u0630\u0627\u0631\u06cc\u060c\n\n\u067e\u0631\u0648\u0641\u0627\u06cc\u0644\u062a \u0645\u06cc\u0627\u062f \u0635\u0641\u062d\u0647 \u0627\u0648\u0644 \u0628\u0631\u0646\u0627\u0645\u0647 \u0648 \u0647\u0645\u0647 \u06f5\u06f0 \u0647\u0632\u0627\u0631 \u06a9\u0627\u0631\u0628\u0631 \u0641\u0639\u0627\u0644 \u0631\u0648\u0632\u0627\u0646\u0645\u0648\u0646 \u0639\u06a9\u0633 \u0647\u0627 \u0648 \u0627\u0633\u062a\u0648\u0631\u06cc \u0647\u0627\u062a\u0648 \u0645\u06cc\u0628\u06cc\u0646\u0646\ud83d\ude0d\ud83e\udd73", ProfileShopOpenListener(activity), 0)
            } else {
                activity.showImageSourceDialog("story")
            }
        } else {
            // The intent carries that story under "Stories" and the saved profile under "Profile".
            val intent = Intent(activity, StoryViewActivity::class.java)
            intent.putExtra("Stories", story)
            intent.putExtra("Profile", PreferenceStore.getProfile(activity))
            activity.startActivity(intent)
        }
    }

}
