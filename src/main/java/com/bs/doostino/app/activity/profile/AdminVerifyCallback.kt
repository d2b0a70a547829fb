/*
 * Callback for a StatusResponse call made from ProfileEditActivity. A successful reply with a body
 * clears the avatar from the stored profile, the screen and the picked file, then marks the shown
 * profile unverified and rebinds it. Failures are only printed.
 */
package com.bs.doostino.app.activity.profile

import android.view.View
import com.bs.doostino.app.model.StatusResponse
import com.bs.doostino.app.PreferenceStore
import com.bs.doostino.app.AppUtils
import com.std.doostino.app.R
import app.network.ApiClient
import retrofit2.Call
import retrofit2.Callback
import retrofit2.Response

class AdminVerifyCallback(
    private val activity: ProfileEditActivity,
) : Callback<StatusResponse> {
    override fun onFailure(call: Call<StatusResponse>, t: Throwable) {
        t.printStackTrace()
    }

    override fun onResponse(call: Call<StatusResponse>, response: Response<StatusResponse>) {
        if (response.isSuccessful && response.body() != null) {

            // All three stored avatar sizes are cleared on the locally saved profile, even when
            // activity.user is set.
            PreferenceStore.getProfile(activity).setAvatar(null)
            PreferenceStore.getProfile(activity).setAvatar64(null)
            PreferenceStore.getProfile(activity).setAvatar256(null)
            activity.binding.btnDeleteAvatar.visibility = View.GONE
            activity.avatarFile = null
            // With activity.user set, the server is asked to mark that user unverified, and
            // UnverifyCallback reports the result. The local copy is changed before rebinding.
            // Without it, the stored profile is changed instead.
            if (activity.user != null) {
                ApiClient.getApiCalls(activity).adminUserVerify(activity.user!!.getId(), false)
                    .enqueue(UnverifyCallback(activity))
                activity.user?.setAvatar(null)
                activity.user?.setVerify(false)
                activity.bindProfile(activity.user!!)
            } else {
                val user = PreferenceStore.getProfile(activity)
                user.setAvatar(null)
                user.setVerify(false)
                activity.bindProfile(user)
            }


            AppUtils.showCloseDialog(activity, activity.getString(R.string.done), R.drawable.dialog_success)
        }
    }
}
