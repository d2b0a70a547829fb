/*
 * Handles the server's reply to a change of selected_avatar_effect, copies an accepted value into
 * the stored profile and updates the sheet that started the request.
 */
package com.bs.doostino.app.activity.profile

import android.view.View
import com.bs.doostino.app.AppUtils
import com.bs.doostino.app.PreferenceStore
import com.bs.doostino.app.event.ProfileImageRefreshEvent
import com.bs.doostino.app.model.StatusResponse
import com.std.doostino.app.R
import org.greenrobot.eventbus.EventBus
import retrofit2.Call
import retrofit2.Callback
import retrofit2.Response

class AvatarSelectCallback(private val sheet: AvatarEffectBottomSheet ,private val avatar: String) : Callback<StatusResponse?> {
    override fun onFailure(call: Call<StatusResponse?>, t: Throwable) {}
    /**
     * Only a reply whose operation is "success" saves the effect locally; a refusal is ignored.
     * Failures do nothing at all.
     */
    override fun onResponse(call: Call<StatusResponse?>, response: Response<StatusResponse?>) {
        if (!response.isSuccessful || response.body()?.operation != "success") return
        val profile = PreferenceStore.getProfile(sheet.hostContext)
        // The profile is read fresh from the store, so only this one config value is replaced
        // before saving.
        profile.setConfig("selected_avatar_effect", avatar)
        PreferenceStore.saveProfile(profile)
        // Turning effects off hides the disable button and redraws the avatar without the effect
        // preview.
        if (avatar == "none") {
            sheet.binding.btnDisable.visibility = View.INVISIBLE
            sheet.binding.imgAvatar.refreshAvatar()
        }
        // Sent for every accepted value, so other listeners redraw the profile image with the new
        // effect.
        EventBus.getDefault().post(ProfileImageRefreshEvent())
        AppUtils.showStyledDialog(sheet.hostContext, "متوجه شدم", "افکت آواتار", if (avatar == "none") "افکت آواتار برای شما غیرفعال شد" else "افکت انتخابی برای شما فعال شد.", null, R.drawable.dialog_info)
    }
}
