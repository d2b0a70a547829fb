/*
 * Reports the result of the unverify request sent by AdminVerifyCallback. Any HTTP success counts,
 * whatever the body holds, while a network failure shows nothing.
 */
package com.bs.doostino.app.activity.profile

import com.bs.doostino.app.model.StatusResponse
import app.dialogs.listeners.ViewUtils
import retrofit2.Call
import retrofit2.Callback
import retrofit2.Response

class UnverifyCallback(
    private val activity: ProfileEditActivity,
) : Callback<StatusResponse> {
    override fun onFailure(call: Call<StatusResponse>, t: Throwable) {
    }

    override fun onResponse(call: Call<StatusResponse>, response: Response<StatusResponse>) {
        if (response.isSuccessful) {
            ViewUtils.showMessage(activity, "لغو هویت کاربر انجام شد.")
        } else {
            ViewUtils.showMessage(activity, "لغو هویت کاربر انجام نشد!")
        }
    }
}
