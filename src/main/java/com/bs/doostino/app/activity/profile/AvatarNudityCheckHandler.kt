/*
 * Decides what happens to a picked picture after a nudity check. If the returned score reaches the
 * threshold, it shows a warning dialog and stops; otherwise it routes the file by the activity's
 * imageSource to avatar upload, gallery upload or the story text sheet. The threshold is the
 * "nude_detect_level" setting read as a percentage.
 */
package com.bs.doostino.app.activity.profile

import com.bs.doostino.app.AppUtils
import com.bs.doostino.app.PreferenceStore
import com.bs.doostino.app.myApplication
import com.std.doostino.app.R
import app.dialogs.listeners.NudityResult
import java.io.File

internal class AvatarNudityCheckHandler(private val activity: ProfileActivity, private val file: File) : (NudityResult) -> Unit {
    override fun invoke(result: NudityResult) {
        val nudLevelSettings = myApplication.getSettingInt("nude_detect_level")
        // A setting of 0 is treated as unset and falls back to 70.
        val nudLevel = if (nudLevelSettings == 0) 70 else nudLevelSettings
        // Turns the percentage into a fraction so it can be compared with result.score; 70 gives
        // 0.7, so a score of 0.72 is blocked and 0.69 passes.
        val fScore = nudLevel.toFloat() / 100f
        val fScore2 = result.score
        when {
            // The branches are tried in order, so a blocked picture never reaches the upload
            // branches, and a score equal to the threshold counts as blocked.
            fScore2 >= fScore -> {
                PreferenceStore.getProfile(activity).id
                AppUtils.showTwoButtonDialog(activity, activity.getString(R.string.ok), null, activity.getString(R.string.warning), activity.getString(R.string.your_avatar_is_bad_message), null, R.drawable.dialog_warning)
            }
            // An imageSource other than these three values makes a passing picture do nothing.
            activity.imageSource == "avatar" -> activity.uploadAvatar(file)
            activity.imageSource == "gallery" -> activity.uploadGalleryImage(file)
            activity.imageSource == "story" -> activity.showStoryTextSheet(file)
        }
    }

}
