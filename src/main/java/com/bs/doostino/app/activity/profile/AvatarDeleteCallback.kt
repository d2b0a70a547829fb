/*
 * On a successful reply with a body, posts LoadProfileEvent so EventBus subscribers reload the
 * profile. It then clears the avatar on the activity's user, if there is one, rebinds the views
 * and shows a done dialog. Failures are only printed.
 */
package com.bs.doostino.app.activity.profile

import com.bs.doostino.app.event.LoadProfileEvent
import com.bs.doostino.app.model.StatusResponse
import com.std.doostino.app.R
import com.bs.doostino.app.AppUtils
import org.greenrobot.eventbus.EventBus
import retrofit2.Call
import retrofit2.Callback
import retrofit2.Response

class AvatarDeleteCallback(
    private val activity: ProfileActivity,
) : Callback<StatusResponse> {
    override fun onFailure(call: Call<StatusResponse>, t: Throwable) {
        t.printStackTrace()
    }

    override fun onResponse(call: Call<StatusResponse>, response: Response<StatusResponse>) {
        if (response.isSuccessful && response.body() != null) {
            EventBus.getDefault().post(LoadProfileEvent())
            activity.user?.setAvatar(null)
            activity.bindProfileViews()

            AppUtils.showCloseDialog(activity, activity.getString(R.string.done), R.drawable.dialog_success)
        }
    }
}
