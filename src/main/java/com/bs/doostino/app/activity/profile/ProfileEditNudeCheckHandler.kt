/*
 * Applies the nudity check result to the avatar chosen in ProfileEditActivity. A score at or above
 * the threshold clears the activity's avatarFile and shows a warning; a lower score passes the
 * file to applyAvatar. The threshold is the "nude_detect_level" percentage, with 0 meaning 70.
 */
package com.bs.doostino.app.activity.profile

import com.bs.doostino.app.AppUtils
import com.bs.doostino.app.PreferenceStore
import com.bs.doostino.app.myApplication
import com.std.doostino.app.R
import app.dialogs.listeners.NudityResult
import java.io.File

internal class ProfileEditNudeCheckHandler(activity: ProfileEditActivity, file: File) : (NudityResult) -> Unit {
    private val activity: ProfileEditActivity
    private val file: File

    init {
        this.activity = activity
        this.file = file
    }

    override fun invoke(result: NudityResult) {
        val nudLevelSettings = myApplication.getSettingInt("nude_detect_level")
        val nudLevel = if (nudLevelSettings == 0) 70 else nudLevelSettings
        // With a setting of 85 this is 0.85, and a score of exactly 0.85 is rejected because the
        // test below uses >=.
        val fScore = nudLevel.toFloat() / 100
        val fScore2 = result.score
        if (fScore2 >= fScore) {
            // Clearing avatarFile keeps the rejected picture from staying selected on the
            // activity.
            activity.avatarFile = null
            PreferenceStore.getProfile(this.activity).id
            AppUtils.showTwoButtonDialog(activity, activity.getString(R.string.ok), null, activity.getString(R.string.warning), activity.getString(R.string.your_avatar_is_bad_message), null, R.drawable.dialog_warning)
        } else {
            activity.applyAvatar(file)
        }
    }
}
