/*
 * Handles the server reply to a profile edit request from ProfileEditActivity. A successful
 * response with a body reloads the profile through fetchProfile with the activity's user and then
 * shows a done dialog.
 */
package com.bs.doostino.app.activity.profile

import com.bs.doostino.app.AppUtils
import com.bs.doostino.app.model.StatusResponse
import com.std.doostino.app.R
import retrofit2.Call
import retrofit2.Callback
import retrofit2.Response

class ProfileEditResponseCallback(private val activity: ProfileEditActivity) : Callback<StatusResponse> {

    override fun onResponse(call: Call<StatusResponse>, response: Response<StatusResponse>) {
        // A non-success status or an empty body shows nothing to the user, and a network failure
        // is only printed to the log.
        if (response.isSuccessful && response.body() != null) {
            val profileEditActivity = activity
            val users = profileEditActivity.user
            profileEditActivity.fetchProfile(users!!)
            AppUtils.showCloseDialog(activity, activity.getString(R.string.done), R.drawable.dialog_success)
        }
    }

    override fun onFailure(call: Call<StatusResponse>, t: Throwable) {
        t.printStackTrace()
    }
}
